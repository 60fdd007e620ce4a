/*
 * Declares a report contract: the presenter handles the report click and submits a target user id
 * with a reason, and the view shows success together with an optional reason.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ReportContract {
    interface ReportView : MvpView {
        /**
         * 展示举报结果
         */
        fun showReportResult(success: Boolean, reason: String?)
    }

    interface ReportPresenter<V : MvpView> : BasePresenter<V> {
        /**
         * 处理举报点击事件
         */
        fun onReportClick()

        /**
         * 提交举报
         * @param targetUserId 被举报人ID
         * @param reason 举报理由
         */
        fun submitReport(targetUserId: String, reason: String)
    }
}
