/*
 * Defines a presenter that is told of a published meet and whether it is live, plus a view with no
 * methods of its own.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.PublishMeetBean

interface PublishMeetView {

    interface PublishMeetPresenter<V : MvpView> : BasePresenter<V> {
        fun onPublished(publish: PublishMeetBean, isLive: Boolean)
    }

    interface PublishMeetResultView : MvpView
}
