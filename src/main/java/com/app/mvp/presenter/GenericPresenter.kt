/*
 * Binds ShareContract2's presenter contract to BasePresenter2 with no added behavior.
 */
package com.app.mvp.presenter

import app.mvp.contract.ShareContract2

class GenericPresenter<V: ShareContract2.View2>: BasePresenter2<V>(), ShareContract2.Presenter<V> {
}
