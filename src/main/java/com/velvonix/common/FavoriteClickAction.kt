/*
 * Forwards a bottom item click to favorite() on the activity's presenter view. A non-null view
 * must be a BasePresenter.View or the cast throws.
 */
package com.velvonix.common

import android.view.View
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.holder.JalroMex

class FavoriteClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        ((activity.presenterView()) as BasePresenter.View<*>?)?.favorite()
    }
}
