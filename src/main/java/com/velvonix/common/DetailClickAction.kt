package com.velvonix.common

import android.view.View
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.ItemHolder

class DetailClickAction(private val activity: AppBaseDetailActivity<*, *>) :
    (ItemHolder.Holder, View) -> Unit {
    /**
     * Ignores the clicked holder and view; skipped without a presenter view.
     */
    override fun invoke(holder: ItemHolder.Holder, view: View) {
        ((activity.presenterView()) as BasePresenter.View<*>?)?.showDetail()
    }
}
