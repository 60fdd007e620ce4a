package com.velvonix.ui.activity

internal class PresenterRefresher(private val activity: DalbeTraActivity) : () -> Unit {
    override fun invoke() {
        // Cancels the presenter's current work; a null presenter is skipped.
        activity.presenter?.cancel()
    }
}
