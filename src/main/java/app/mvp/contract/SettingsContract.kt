/*
 * Pairs a combined, filterable view with a keyed-cache, Resumable presenter, adding no members.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface SettingsContract {

    interface View2 : MvpView.CombinedView, MvpView.FilterView

    interface Presenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>,
        BasePresenter.Resumable
}
