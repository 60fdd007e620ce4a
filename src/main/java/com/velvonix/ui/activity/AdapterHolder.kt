/*
 * Holds one AssetsListNewAdapter in a RecyclerHolder; createAdapter returns that same instance,
 * which callers also reach through adapter.
 */
package com.velvonix.ui.activity

import com.velvonix.common.BaseActivity
import com.velvonix.ui.adapter.AssetsListNewAdapter
import com.velvonix.ui.holder.RecyclerHolder

class AdapterHolder(activity: BaseActivity): RecyclerHolder(activity) {
    val adapter=AssetsListNewAdapter()
    override fun createAdapter() = adapter
}
