/*
 * Declares an empty user-info view and a presenter that submits a withdrawal from a parameter map,
 * with bindKeys forwarding unchanged.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface UserInfoContract {

    interface UserInfoView : MvpView {

    }


    interface UserInfoPresenter<V : MvpView> : BasePresenter<V> {

        fun withdraw(params: Map<String, Any>)

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
