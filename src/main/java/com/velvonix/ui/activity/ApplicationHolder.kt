/*
 * Supplies a RecyclerHolder with an ApplicationAdapter that starts with an empty list.
 */
package com.velvonix.ui.activity

import com.velvonix.common.BaseActivity
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.ui.holder.RecyclerHolder

class ApplicationHolder(baseActivity: BaseActivity
) : RecyclerHolder(baseActivity) {

    /**
     * Built once per holder, so every createAdapter call returns the same instance and its data.
     */
    private val applicationAdapter =
        ApplicationAdapter(mutableListOf<V2TaskDetailBean.ApplicationBean>())

    override fun createAdapter(): ApplicationAdapter {
        return applicationAdapter
    }
}
