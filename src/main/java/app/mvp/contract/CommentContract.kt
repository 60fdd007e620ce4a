/*
 * Sets up a comment screen. The presenter loads comments, adds one from text and likes an item by
 * id. The view shows the comments, an empty state and the page index, and the presenter is also
 * Cancellable.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean

interface CommentContract {
    interface CommentView : MvpView {
        fun showComments(list: List<FacilitatorDetailBean.CommentBean>)
        fun showEmpty();
        fun setPageIndex(index: Int)

    }

    interface CommentPresenter<V : MvpView> : BasePresenter<V>,
        BasePresenter.Cancellable {



        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }

        fun likeMeet(id:String)

        fun loadComments()

        fun addComment(content:String)
    }
}
