/*
 * Gives RecyclerHolder one FacilitatorListAdapter, made when the holder is built and exposed as
 * adapter.
 */
package com.velvonix.ui.activity

import com.velvonix.common.BaseActivity
import com.velvonix.ui.adapter.FacilitatorListAdapter
import com.velvonix.ui.holder.RecyclerHolder

class FacilitatorAdapterHolder(
    activity: BaseActivity
) : RecyclerHolder(activity) {

    val adapter: FacilitatorListAdapter = FacilitatorListAdapter()

    /**
     * Returns that same instance on every call.
     */
    override fun createAdapter(): FacilitatorListAdapter = adapter


}
