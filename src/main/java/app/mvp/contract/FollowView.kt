/*
 * Declares a keyed presenter that cancels a followed store, and a paged view that is notified when
 * a follow changes.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.FollowStore

interface FollowView {
    interface FollowPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V> {
        fun cancelFollow(store: FollowStore)
    }

    interface FollowResultView : MvpView.PagedView {
        fun onFollowChanged(bean: FollowStore)
    }

}
