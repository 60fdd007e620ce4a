/*
 * Pairs a detail-page view with a listing presenter whose bindKeys forwards unchanged to the
 * inherited default.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface DetailContract {
    interface DetailView : MvpView.DetailPageView

    interface DetailPresenter<V : MvpView> : BasePresenter.ListingPresenter<V> {
        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
