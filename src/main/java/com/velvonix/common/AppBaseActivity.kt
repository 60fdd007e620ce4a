package com.velvonix.common

import android.os.Bundle
import com.app.mvp.presenter.BasePresenter

/** An [MvpActivity] whose views are set up in [initViews], right after the layout is set. */
abstract class AppBaseActivity<P : BasePresenter<V>, V> : MvpActivity<P, V>() {

    open fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
