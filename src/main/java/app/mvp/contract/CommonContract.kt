package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * contract：Common
 * - Presenter：继承 [BasePresenter.KeyedCachePresenter] 与 [BasePresenter.Resumable]
 * - View：继承 [MvpView.CombinedView] 与 [MvpView.FilterView]
 */
interface CommonContract {

    /**
     * Adds no methods; a view must implement both the combined and the filter callbacks.
     */
    interface CommonView : MvpView.CombinedView, MvpView.FilterView

    /**
     * 通用 Presenter 契约。
     */
    interface CommonPresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable
}
