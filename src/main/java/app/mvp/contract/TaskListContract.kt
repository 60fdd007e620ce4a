/*
 * Pairs a paged view with a keyed presenter that also loads a meet for update and deletes one,
 * each by string id, while bindKeys forwards unchanged.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface TaskListContract {
    interface TaskListView : MvpView.PagedView

    interface TaskListPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V> {
        fun loadMeetForUpdate(id: String)
        fun deleteMeet(id: String)

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
