package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.vo.PromoteBean

interface PromoteView {
    /**
     * The show methods are declared on the presenter, not on PromoteResultView, so presenters must
     * implement them.
     */
    interface PromotePresenter<V : MvpView> : BasePresenter.ListingPresenter<V> {
        fun showPromoteList()

        fun showPromoteEmpty()

        fun showPromoteError()

        fun showPromoteLoading()
    }

    interface PromoteResultView : MvpView.DetailPageView {
        fun onPromoteClicked(position: Int, result: Int, data: PromoteBean)

        fun onPromoteRefresh()
    }

}
