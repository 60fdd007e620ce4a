package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.AccountBean

interface AccountContract {
    interface AccountView : MvpView {
    }

    /**
     * Both take an AccountBean. Updating and saving are separate calls.
     */
    interface AccountPresenter<V : MvpView> : BasePresenter<V> {
        /**
         * 更新账号
         * @param bean 账户信息
         */
        fun updateAccount(bean: AccountBean)

        /**
         * 保存账号
         * @param bean 账户信息
         */
        fun saveAccount(bean: AccountBean)
    }
}
