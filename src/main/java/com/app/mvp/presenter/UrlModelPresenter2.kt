package com.app.mvp.presenter

/** The name the mine-publish presenter uses for [UrlModelPresenter]. */
typealias UrlModelPresenter2<V> = UrlModelPresenter<V>
