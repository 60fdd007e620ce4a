/*
 * Follow presenter and view, each reusing a nested BasePresenter or MvpView type without adding
 * members.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface FollowContract {
    interface FollowPresenter<V : MvpView> : BasePresenter.DeprecatedListPresenter<V>

    interface FollowView : MvpView.FacilitatorDetailView
}
