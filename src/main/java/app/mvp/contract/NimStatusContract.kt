/*
 * Pairs a view showing a StatusCode and an unread count with a presenter whose onStart overrides
 * one that BasePresenter already declares.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.netease.nimlib.sdk.StatusCode

interface NimStatusContract {

    interface View2 : MvpView {
        fun showStatus(barStatus: StatusCode)

        fun showUnread(unreadCount: Int)
    }

    interface Presenter<V : MvpView> : BasePresenter<V> {
        override fun onStart()

        fun onStop2()
    }
}
