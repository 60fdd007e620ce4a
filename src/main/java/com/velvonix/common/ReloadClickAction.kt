package com.velvonix.common

import android.view.View
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.ItemHolder

class ReloadClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (ItemHolder.Holder, View) -> Unit {
    /**
     * Skipped when the activity has no presenter view.
     */
    override fun invoke(holder: ItemHolder.Holder, view: View) {
        ((activity.presenterView()) as BasePresenter.View<*>?)?.reload()
    }
}
