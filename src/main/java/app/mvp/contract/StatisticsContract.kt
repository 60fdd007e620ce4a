/*
 * Statistics presenter and view reuse ParamsCachePresenter and OperationView without adding
 * members.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface StatisticsContract {
    interface StatisticsPresenter<V : MvpView> : BasePresenter.ParamsCachePresenter<V>

    interface StatisticsView : MvpView.OperationView

}
