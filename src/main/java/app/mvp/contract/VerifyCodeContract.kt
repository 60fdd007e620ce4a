/*
 * The presenter extends SmsCodePresenter and resets a password from a phone, a validation number
 * and a new password; the view is memberless.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface VerifyCodeContract {
    interface VerifyCodePresenter<V : MvpView> : BasePresenter<V>, BasePresenter.SmsCodePresenter {
        fun resetPassword(phone: String, validateNum: String, newPwd: String)
    }

    interface VerifyCodeView : MvpView
}
