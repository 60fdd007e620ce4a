/*
 * Defines the badge view and presenter purely by combining base interfaces; neither type adds
 * members of its own.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * 徽章列表与操作的统一契约。
 */
interface BadgeContract {

    interface BadgeView : MvpView.CombinedView, MvpView.FilterView

    /**
     * 徽章分页 Presenter 契约。
     *
     * - 继承 [BasePresenter.KeyedCachePresenter] 与 [BasePresenter.Resumable]。
     */
    interface BadgePresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable
}
