package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ProfileContract2 {

    /**
     * Neither interface adds members beyond MvpView and BasePresenter.
     */
    interface View2 : MvpView

    interface Presenter<V : MvpView> : BasePresenter<V>
}
