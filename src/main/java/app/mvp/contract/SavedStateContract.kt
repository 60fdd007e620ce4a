/*
 * Declares empty view and presenter interfaces that add nothing to MvpView or BasePresenter.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface SavedStateContract {
    interface SavedStateView : MvpView {
    }

    interface SavedStatePresenter<V : MvpView> : BasePresenter<V> {
    }
}
