package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import io.reactivex.Flowable

interface CommentListContract {

    interface View2 : MvpView.CombinedView {
        /**
         * Loading is keyed by a String id and yields an Flowable of String-keyed maps.
         */
        fun loadData(id:String): Flowable<Map<String, Any>>

        fun setPage(page: Int)
        fun showTip(tip: String)

    }

    interface Presenter<V : MvpView> : BasePresenter<V>, BasePresenter.PagingPresenter {
        fun refresh()

        fun addComment(beanPair: Pair<Int, FacilitatorDetailBean.CommentBean>)
    }
}
