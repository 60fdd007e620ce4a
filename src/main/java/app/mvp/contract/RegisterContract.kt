package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface RegisterContract {

    interface View2 : MvpView

    interface Presenter<V : MvpView> : BasePresenter<V>, BasePresenter.Cancellable {
        /**
         * pwd has a default, so callers may pass only cid, phone and code.
         */
        fun register(cid: String, phone: String, code: String, pwd:String="")
    }
}
