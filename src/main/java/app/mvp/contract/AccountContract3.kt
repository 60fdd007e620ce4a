package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.AccountBean

interface AccountContract3 {
    interface View2 : MvpView {
        fun showCount(it: Int)
    }

    interface Presenter<V : MvpView> : BasePresenter<V> {
        /**
         * The Int type travels with the bean; this contract defines no type values.
         */
        fun showAccount(accountBean: AccountBean,type: Int)
    }
}
