package com.app.mvp.presenter

import app.mvp.contract.OrderContract2

/**
 * Binds OrderContract2's presenter contract to BasePresenter2, adding nothing of its own.
 */
class TypedPresenter<V : OrderContract2.View2>: BasePresenter2<V>(), OrderContract2.Presenter<V> {
}
