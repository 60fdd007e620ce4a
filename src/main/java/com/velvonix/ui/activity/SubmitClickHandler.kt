package com.velvonix.ui.activity

import android.view.View

/**
 * SubmitClickHandler: 点击后按状态执行更新或创建
 */
class SubmitClickHandler(private val activity: PublishAssetsActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // A true isVisible() runs update() and false runs create(), and a null presenter does
        // nothing.
        if (activity.isVisible()) activity.getPresenterOf()?.update() else activity.getPresenterOf()?.create()
    }
}
