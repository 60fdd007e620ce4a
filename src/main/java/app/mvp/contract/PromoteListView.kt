/*
 * Declares a promotion listing presenter and its detail page view; neither adds methods.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface PromoteListView {
    interface PromoteListPresenter<V : MvpView> : BasePresenter.ListingPresenter<V>

    interface PromoteListResultView : MvpView.DetailPageView
}
