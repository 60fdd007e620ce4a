/*
 * Declares an action presenter that is keyed, caching and resumable, plus a combined, filtering
 * view.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ActionView {
    interface ActionPresenterView<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable

    interface ActionResultView : MvpView.CombinedView, MvpView.FilterView
}
