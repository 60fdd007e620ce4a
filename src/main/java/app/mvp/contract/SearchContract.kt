/*
 * Defines the search view and presenter by combining base interfaces only; neither adds methods.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface SearchContract {

    interface SearchView2 : MvpView.CombinedView

    /**
     * 搜索类 Presenter 契约。
     *
     * - 继承 [BasePresenter.KeyedPresenter] 与 [BasePresenter.Refreshable]。
     */
    interface SearchPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable
}
