/*
 * The presenter submits a new password along with the original one; the view adds no members.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface PasswordContract {

    interface PasswordPresenter<V : MvpView> : BasePresenter<V> {
        fun submitPasswordChange(newPassword: String, originalPassword: String)
    }

    interface PasswordView : MvpView
}
