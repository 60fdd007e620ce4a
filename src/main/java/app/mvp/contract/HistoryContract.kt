/*
 * Defines a paged payment-history screen. The presenter, also a PagingPresenter, loads and reloads
 * the history. The view shows account data and history entries, shows an empty or a failed state,
 * and can remove its footer views.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp.bean.UserPayHistoryBean
import com.velvonix.mvp_new.bean.AccountData

interface HistoryContract {
    interface HistoryView : MvpView.CombinedView {
        fun showAccount(account: AccountData)
        fun removeFooterViews()
        fun showLoadFailed()
        fun showHistory(historys: List<UserPayHistoryBean>)
        fun showEmptyHistory()
    }

    interface HistoryPresenter<V : MvpView> : BasePresenter<V> , BasePresenter.PagingPresenter {
        /**
         * 加载数据
         */
        fun loadHistory()
        fun reloadHistory()
        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
