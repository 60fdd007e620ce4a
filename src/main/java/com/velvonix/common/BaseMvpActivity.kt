package com.velvonix.common

import com.app.mvp.presenter.BasePresenter

/** An [MvpActivity] that reports loading through [loadComplete]. */
abstract class BaseMvpActivity<P : BasePresenter<V>, V> : MvpActivity<P, V>() {

    /** Called when a load ends; [success] tells whether it succeeded. */
    open fun loadComplete(success: Boolean) {}
}
