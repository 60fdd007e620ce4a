/*
 * On click, asks the detail activity's presenter view to show the detail; nothing happens when
 * that view is null.
 */
package com.velvonix.common

import android.view.View
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.JalroMex

class DetailClickAction(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        ((activity.presenterView()) as BasePresenter.View<*>?)?.showDetail()
    }
}
