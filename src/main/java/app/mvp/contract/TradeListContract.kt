/*
 * The trade list presenter combines the keyed and refreshable presenter types, and its view is a
 * CombinedView.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface TradeListContract {
    interface TradeListPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable

    interface TradeListView : MvpView.CombinedView
}
