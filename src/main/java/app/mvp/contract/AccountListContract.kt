package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.AccountBean

interface AccountListContract {

    interface View2 : MvpView {
        fun showRefresh()
    }

    interface Presenter<V : MvpView> : BasePresenter<V> {
        fun updateAccount(accountBean: AccountBean)

        /**
         * Update and add both take a whole AccountBean rather than an id.
         */
        fun addAccount(accountBean: AccountBean)
    }
}
