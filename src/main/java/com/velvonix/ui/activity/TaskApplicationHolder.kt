/*
 * Supplies a RecyclerHolder with a TaskNewFrontListAdapter held in a public field. createAdapter
 * returns that same instance every time.
 */
package com.velvonix.ui.activity

import com.velvonix.common.BaseActivity
import com.velvonix.ui.adapter.TaskNewFrontListAdapter
import com.velvonix.ui.holder.RecyclerHolder

class TaskApplicationHolder(baseActivity: BaseActivity) : RecyclerHolder(baseActivity) {

    val adapter = TaskNewFrontListAdapter()
    override fun createAdapter(): TaskNewFrontListAdapter {
        return adapter
    }
}
