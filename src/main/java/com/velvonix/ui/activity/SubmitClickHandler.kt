package com.velvonix.ui.activity

import android.view.View

/**
 * SubmitClickHandler: 点击后按状态执行更新或创建
 */
class SubmitClickHandler(private val activity: PublishAssetsActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // A true isVisible() updates the existing listing and false publishes a new one.
        if (activity.isVisible()) activity.presenter.update() else activity.presenter.publish()
    }
}
