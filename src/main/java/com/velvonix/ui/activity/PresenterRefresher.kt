package com.velvonix.ui.activity

internal class PresenterRefresher(private val activity: DalbeTraActivity) : () -> Unit {
    override fun invoke() {
        // Reloads the list once the friend request went out; a null presenter is skipped.
        activity.presenter?.refreshAll()
    }
}
