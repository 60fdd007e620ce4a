package com.app.mvp.presenter

/** The name the list presenters use for [BaseRefreshLoadMorePresenterImpl]. */
typealias BaseRefreshLoadMorePresenter<V> = BaseRefreshLoadMorePresenterImpl<V>
