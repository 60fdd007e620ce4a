/*
 * Declares a combined view and a presenter joining KeyedPresenter and Refreshable, adding no
 * members.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface FavoriteListContract {

    interface View2 : MvpView.CombinedView

    interface Presenter<V : MvpView> : BasePresenter.KeyedPresenter<V>,
        BasePresenter.Refreshable
}
