package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * Feed 场景的输入输出契约。
 */
interface FeedContract {

    /**
     * Adds no methods; all callbacks come from MvpView.CombinedView.
     */
    interface FeedView : MvpView.CombinedView

    /**
     * Feed 分页 Presenter 契约。
     *
     * - 继承 [BasePresenter.KeyedPresenter] 与 [BasePresenter.Refreshable]。
     */
    interface FeedPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable
}
