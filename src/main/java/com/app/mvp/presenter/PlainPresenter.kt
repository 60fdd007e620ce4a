/*
 * Generic presenter joining the shared base presenter with the saved-state presenter contract.
 */
package com.app.mvp.presenter

import app.mvp.base.MvpView
import app.mvp.contract.SavedStateContract

class PlainPresenter<V : MvpView> : BasePresenter2<V>(), SavedStateContract.SavedStatePresenter<V>
