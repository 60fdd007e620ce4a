package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ContactActionView {
    /**
     * Keyed and Refreshable presenter; phone and email clicks arrive as plain strings.
     */
    interface ContactActionPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable {
        fun onPhoneClicked(tel: String)

        fun onEmailClicked(email: String)
    }

    interface ContactActionResultView : MvpView.CombinedView
}
