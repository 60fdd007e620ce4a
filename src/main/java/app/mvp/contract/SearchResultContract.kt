package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * V3 个人主页列表契约。
 */
interface SearchResultContract {

    /**
     * V3 个人主页 View 能力。聚合 [MvpView.CombinedView] 与 [MvpView.FilterView]。
     */
    interface SearchResultView : MvpView.CombinedView, MvpView.FilterView

    /**
     * V3 个人主页 Presenter 契约。
     *
     * - 继承 [BasePresenter.KeyedCachePresenter] 与 [BasePresenter.Resumable]。
     */
    interface SearchResultPresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable
}
