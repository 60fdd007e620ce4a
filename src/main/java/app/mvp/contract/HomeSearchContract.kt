/*
 * Pairs a presenter that searches keywords and clears history with a view that shows
 * HomeSearchBean results and is told when history is cleared.
 */
package app.mvp.contract

import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.HomeSearchBean
import app.mvp.base.MvpView

interface HomeSearchContract {

    interface Presenter<V : MvpView> : BasePresenter<V> {

        fun clearSearchHistory()

        fun searchKeyword(keyword: String)
    }

    interface View2 : MvpView {

        fun showSearchResult(homeSearchBean: HomeSearchBean)

        fun onHistoryCleared()
    }
}
