/*
 * Pairs a combined, filterable view that also shows a nullable NimUserInfo with a friend flag, and
 * a keyed-cache, resumable presenter.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

interface FellowListContract {

    interface View2 : MvpView.CombinedView, MvpView.FilterView {
        fun showUserInfo(info: NimUserInfo?, friend: Boolean)
    }

    interface Presenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable
}
