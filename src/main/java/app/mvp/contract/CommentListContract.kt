package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import io.reactivex.l_2

interface CommentListContract {

    interface View2 : MvpView.CombinedView {
        /**
         * Loading is keyed by a String id and yields an l_2 of String-keyed maps.
         */
        fun loadData(id:String): l_2<Map<String, Any>>

        fun setPage(it: Int)
        fun showTip(tip: String)

    }

    interface Presenter<V : MvpView> : BasePresenter<V>, BasePresenter.PagingPresenter {
        fun refresh()

        fun addComment(it: Pair<Int, FacilitatorDetailBean.CommentBean>)
    }
}
