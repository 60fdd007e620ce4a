package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * contract：Select
 * - Presenter：继承 [BasePresenter]
 * - View：继承 [MvpView]
 */
interface SelectContract {

    /**
     * Adds no methods; implementations need only what MvpView declares.
     */
    interface SelectView : MvpView

    /**
     * 通用选择 Presenter 契约，继承 [BasePresenter]。
     */
    interface SelectPresenter<V : MvpView> : BasePresenter<V>
}
