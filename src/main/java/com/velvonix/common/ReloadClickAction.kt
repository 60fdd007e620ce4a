/*
 * On click, tells the detail activity's presenter view to reload; nothing happens when
 * presenterView() returns null.
 */
package com.velvonix.common

import android.view.View
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.JalroMex

class ReloadClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        ((activity.presenterView()) as BasePresenter.View<*>?)?.reload()
    }
}
