package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface LoginContract {

    interface View2 : MvpView.CombinedView

    /** The sign-in screen: its progress dialog, the user-name hint and the sign-in outcome. */
    interface View : MvpView {
        fun initSubviews()

        fun showLoadingDialog()

        fun hideLoadingDialog()

        fun showUsernameError(isShow: Boolean, tip: String?)

        fun <T> onLoginResult(result: T?)

        fun onLoginError(error: Throwable?)
    }

    /**
     * Presenter must satisfy both KeyedPresenter and Refreshable and declares nothing further.
     */
    interface Presenter<V : MvpView> : BasePresenter.KeyedPresenter<V>,
        BasePresenter.Refreshable
}
