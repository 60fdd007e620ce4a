/*
 * Declares a comment listing presenter and its detail page view; neither adds methods.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface CommentListView {
    interface CommentListPresenter<V : MvpView> : BasePresenter.ListingPresenter<V>

    interface CommentListResultView : MvpView.DetailPageView
}
