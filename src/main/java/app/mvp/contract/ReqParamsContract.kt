package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import io.reactivex.Flowable

interface ReqParamsContract {

    /**
     * In getCommentReqParams, pick is nullable but defaults to an empty list. Omitting it and
     * passing null are therefore different inputs.
     */
    interface ReqParamsView : MvpView.CombinedView {
        /**
         * 获取评论列表的请求参数
         */
        fun getCommentReqParams(content:String,pick:List<Int>? = emptyList()): Flowable<Map<String, Any>>

        fun setRequestTag(tag:String)

        fun showCommentCount(count:Int)
    }

    /**
     * Combines BasePresenter with PagingPresenter. bindKeys only forwards to super.
     */
    interface ReqParamsPresenter<V : MvpView> : BasePresenter<V> , BasePresenter.PagingPresenter {
        fun reloadParams()

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }

    }
}
