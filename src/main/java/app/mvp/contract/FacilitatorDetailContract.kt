/*
 * Declares a detail screen with a paged comment list: the view supplies request parameters as a
 * Flowable and shows comments, an empty state or a page number, while the presenter adds comments
 * and lauds by id.
 */
package app.mvp.contract

import androidx.collection.ArrayMap
import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import io.reactivex.Flowable

interface FacilitatorDetailContract {

    interface View2 : MvpView.OperationView {

        /**
         * Parameters come back wrapped in Flowable, as an ArrayMap keyed by String.
         */
        fun getRequestParams():Flowable<ArrayMap<String, Any>>

        fun showComments(comments : MutableList<FacilitatorDetailBean.CommentBean>)

        fun showEmpty()

        fun clearCommentAndReload()

        fun setPage(page:Int)
    }

    interface Presenter<V : MvpView> : BasePresenter.ParamsCachePresenter<V> {
        /**
         * Comment data goes in with the same ArrayMap<String, Any> shape that getRequestParams
         * emits.
         */
        fun addComment(params: ArrayMap<String, Any>)

        fun laud(id: String)
    }
}
