package com.velvonix.common

import android.view.View
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.ItemHolder

class FavoriteClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (ItemHolder.Holder, View) -> Unit {
    /**
     * Skipped without a presenter view; the holder and view are ignored.
     */
    override fun invoke(holder: ItemHolder.Holder, view: View) {
        ((activity.presenterView()) as BasePresenter.View<*>?)?.favorite()
    }
}
