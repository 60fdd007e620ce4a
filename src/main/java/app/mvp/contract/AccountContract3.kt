package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.AccountBean

interface AccountContract3 {
    interface View2 : MvpView {
        fun removeAccountRow(index: Int)
    }

    interface Presenter<V : MvpView> : BasePresenter<V> {
        /**
         * The Int is the row position, handed back to the view once the account is deleted.
         */
        fun deleteAccount(accountBean: AccountBean,position: Int)
    }
}
