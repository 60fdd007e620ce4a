package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.vo.PromoteBean

interface PromoteView {
    /**
     * These methods are declared on the presenter, not on PromoteResultView, so presenters must
     * implement them.
     */
    interface PromotePresenter<V : MvpView> : BasePresenter.ListingPresenter<V> {
        fun showPromoteList()

        fun updateTask()

        fun openTask()

        fun addTask()
    }

    interface PromoteResultView : MvpView.DetailPageView {
        fun onPromoteClicked(position: Int, result: Int, data: PromoteBean)

        fun onPromoteRefresh()
    }

}
