package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface LoginContract {

    interface View2 : MvpView.CombinedView

    /**
     * Presenter must satisfy both KeyedPresenter and Refreshable and declares nothing further.
     */
    interface Presenter<V : MvpView> : BasePresenter.KeyedPresenter<V>,
        BasePresenter.Refreshable
}
