package com.velvonix.common

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.mvp.presenter.BasePresenter

/**
 * An [MvpActivity] with a pull-to-refresh layout, whose spinner stops with [hideLoading].
 */
abstract class PresenterActivity<P : BasePresenter<V>, V> : MvpActivity<P, V>() {

    abstract val refreshLayout: SwipeRefreshLayout

    override fun hideLoading() {
        super.hideLoading()
        refreshLayout.isRefreshing = false
    }
}
