/*
 * Starts routing from a bottom item click only when the detail has an address. Otherwise it shows
 * a toast saying no navigation address is available.
 */
package com.velvonix.common

import android.view.View
import com.velvonix.library.Toaster
import com.velvonix.library.exts.TextChecks
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.JalroMex

class RouteClickAction(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        // An empty address takes the toast branch, and the presenter view is not touched.
        if (TextChecks.isEmptyText(activity.detail().address())) {
            Toaster.show("对不起,暂无可用导航地址信息")
        } else {
            ((activity.presenterView()) as BasePresenter.View<*>?)?.route()
        }
    }
}
