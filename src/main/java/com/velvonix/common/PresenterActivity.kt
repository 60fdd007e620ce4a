package com.velvonix.common

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.mvp.presenter.BasePresenter

/**
 * An [MvpActivity] with a pull-to-refresh layout: its views are set up in [initWidget], once the
 * layout and the presenter are in place, and the refresh spinner stops with [hideLoading].
 */
abstract class PresenterActivity<P : BasePresenter<V>, V> : MvpActivity<P, V>() {

    abstract val refreshLayout: SwipeRefreshLayout

    open fun initWidget() {}

    override fun hideLoading() {
        super.hideLoading()
        refreshLayout.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWidget()
    }
}
