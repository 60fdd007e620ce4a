/*
 * Declares sign-up: View2 adds nothing, View carries the screen callbacks, and the presenter
 * registers while also being Cancellable and a SmsCodePresenter.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface RegisterContract {

    interface View2 : MvpView

    /** The sign-up screen: its progress dialog, errors and the sign-up outcome. */
    interface View : MvpView {
        fun onViewReady()

        fun showLoadingDialog()

        fun dismissLoadingDialog()

        fun showError(e: Throwable?)

        fun <T> onRegisterSuccess(data: T?)
    }

    interface Presenter<V : MvpView> : BasePresenter<V>, BasePresenter.Cancellable, BasePresenter.SmsCodePresenter {
        /**
         * pwd has a default, so callers may register with cid, phone and code alone.
         */
        fun register(cid: String, phone: String, code: String, pwd:String="")
    }
}
