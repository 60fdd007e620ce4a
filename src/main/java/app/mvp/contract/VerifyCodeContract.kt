package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * Neither interface adds members; the presenter also takes on BasePresenter.SmsCodePresenter.
 */
interface VerifyCodeContract {
    interface VerifyCodePresenter<V : MvpView> : BasePresenter<V>, BasePresenter.SmsCodePresenter {
        fun showCodeInfo(phone: String, msg: String, action: String)
    }

    interface VerifyCodeView : MvpView
}
