/*
 * Declares a parameter-caching presenter that shares to a SHARE_MEDIA target, plus an operation
 * view.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.umeng.socialize.bean.SHARE_MEDIA

interface ShareView {
    interface SharePresenter<V : MvpView> : BasePresenter.ParamsCachePresenter<V> {
        fun shareTo(share: SHARE_MEDIA)

        /**
         * applyFilters below has an empty default body, so implementers need not override it.
         */
        @Deprecated("error in detail")
        suspend fun checkAvailability(uid: String, reportedTimes: Int): Boolean?

        @Deprecated("not use")
        fun applyFilters(params: Map<String, Any?>?) {
        }
    }

    interface ShareResultView : MvpView.OperationView {
        @Deprecated("not use")
        fun onMessage(msg: String?)
    }

}
