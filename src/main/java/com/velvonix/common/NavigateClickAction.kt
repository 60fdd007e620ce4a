/*
 * Chooses how to navigate on click: the activity opens navigation itself when its detail is
 * navigable, and otherwise the presenter view handles it.
 */
package com.velvonix.common

import android.view.View
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.JalroMex

class NavigateClickAction(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        // The flag is read through detail() on each click, so the current detail decides.
        if (activity.detail().isNavigable) {
            activity.openNavigation()
        } else {
            (activity.presenterView() as BasePresenter.View<*>?)?.navigate()
        }
    }
}
