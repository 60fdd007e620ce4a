/*
 * Passes the detail's pages to the presenter view when a bottom item is clicked.
 */
package com.velvonix.common

import android.view.View
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.JalroMex

class PagesClickAction(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    /**
     * A null pages list becomes an empty list, so showPages always gets a non-null list.
     */
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        ((activity.presenterView()) as BasePresenter.View<*>?)?.showPages(activity.detail().pages ?: emptyList())
    }
}
