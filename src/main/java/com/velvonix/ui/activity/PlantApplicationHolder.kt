/*
 * Supplies a RecyclerHolder with a FactoryListAdapter built from the plant detail activity. The
 * adapter is a public field, and createAdapter returns that same instance every time.
 */
package com.velvonix.ui.activity

import com.velvonix.common.BaseActivity
import com.velvonix.ui.adapter.FactoryListAdapter
import com.velvonix.ui.holder.RecyclerHolder

class PlantApplicationHolder(
    activity: V2PlantDetailActivity,
    baseActivity: BaseActivity
) : RecyclerHolder(baseActivity) {

    val adapter = FactoryListAdapter(activity)
    override fun createAdapter(): FactoryListAdapter {
        return adapter
    }
}
