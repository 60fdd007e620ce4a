/*
 * Pairs a view that exposes a summary Flowable of maps with a presenter whose one method submits
 * feedback.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface SessionContract {

    interface SessionView : MvpView {
        fun observeSummary(): io.reactivex.Flowable<Map<String, Any>>
    }

    interface SessionPresenter<V : MvpView> : BasePresenter<V> {
        fun submitFeedback()
    }
}
