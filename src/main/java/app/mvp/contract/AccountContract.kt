package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.AccountBean

interface AccountContract {
    interface AccountView : MvpView {
    }

    /**
     * Both callbacks take an AccountBean. Loaded and saved results arrive through separate
     * methods.
     */
    interface AccountPresenter<V : MvpView> : BasePresenter<V> {
        /**
         * 显示账户信息
         * @param bean 账户信息
         */
        fun onAccountLoaded(bean: AccountBean)

        /**
         * 显示保存的账户信息
         * @param bean 账户信息
         */
        fun onAccountSaved(bean: AccountBean)
    }
}
