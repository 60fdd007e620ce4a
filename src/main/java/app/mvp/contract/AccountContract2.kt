/*
 * Pairs a detail-page view with a listing presenter whose bindKeys only forwards to the inherited
 * default, so implementers get the base key binding unchanged.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface AccountContract2 {
    interface AccountView : MvpView.DetailPageView

    interface AccountPresenter<V : MvpView> : BasePresenter.ListingPresenter<V> {
        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
