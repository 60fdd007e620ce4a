package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * 举报相关能力统一契约。
 */
interface MinePushContract {

    /**
     * 举报类页面 View 契约，直接复用 [MvpView.CombinedView]。
     */
    interface MinePushView : MvpView.CombinedView

    /**
     * 举报功能 Presenter 契约。
     *
     * - 继承 [BasePresenter.KeyedPresenter] 与 [BasePresenter.Refreshable]。
     */
    interface MinePushPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable
}
