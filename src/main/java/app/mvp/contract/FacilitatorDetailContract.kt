package app.mvp.contract

import androidx.collection.a_2
import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import io.reactivex.l_2

/**
 * Presenter's V is bounded by MvpView, not View2, so it does not require this View2.
 */
interface FacilitatorDetailContract {

    interface View2 : MvpView.OperationView {

        /**
         * Parameters come back wrapped in l_2, as an a_2 keyed by String.
         */
        fun getParams():l_2<a_2<String, Any>>

        fun showComments(comments : MutableList<FacilitatorDetailBean.CommentBean>)

        fun showEmpty()

        fun hideLoading4()

        fun setPage(page:Int)
    }

    interface Presenter<V : MvpView> : BasePresenter.ParamsCachePresenter<V> {
        fun setParams(it: a_2<String, Any>)

        fun showMessage(s: String)
    }
}
