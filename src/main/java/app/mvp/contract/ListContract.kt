package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * contract：List
 * - Presenter：继承 [BasePresenter.KeyedPresenter]
 * - View：继承 [MvpView.PagedView]
 */
interface ListContract {

    /**
     * Adds no methods; paging callbacks come entirely from MvpView.PagedView.
     */
    interface ListView2 : MvpView.PagedView

    /**
     * 列表 Presenter 契约。
     */
    interface ListPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>
}
