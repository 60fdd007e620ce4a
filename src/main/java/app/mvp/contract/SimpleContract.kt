/*
 * Pairs a detail page view with a listing presenter, adding no members.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface SimpleContract {
    interface View2 : MvpView.DetailPageView

    interface Presenter<V : MvpView> : BasePresenter.ListingPresenter<V>
}
