/*
 * Declares a pay history screen: the view shows a loading dialog, account data, a history list or
 * an error, and the presenter loads the balance and cancels loading.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp.bean.UserPayHistoryBean
import com.velvonix.mvp_new.bean.AccountData

interface PayHistoryContract {

    interface View2 : MvpView.CombinedView {
        fun showLoadingDialog()

        fun showAccount(account: AccountData)

        fun showHistory(list: List<UserPayHistoryBean>)

        fun hideProgress()

        fun showError()
    }

    interface Presenter<V : MvpView> : BasePresenter<V>, BasePresenter.KeyedPresenter<V> {
        fun cancelLoading()

        fun loadBalance()
    }
}
