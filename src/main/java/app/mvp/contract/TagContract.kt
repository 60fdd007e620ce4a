package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * contract：Tag（标签）
 * - Presenter：继承 [BasePresenter] 与 [BasePresenter.PagingPresenter]
 * - View：继承 [MvpView.CombinedView]
 */
interface TagContract {

    /**
     * Adds no methods; the presenter side gets paging from BasePresenter.PagingPresenter.
     */
    interface TagView2 : MvpView.CombinedView

    /**
     * 标签分页 Presenter 契约。
     */
    interface TagPresenter<V : MvpView> : BasePresenter<V>, BasePresenter.PagingPresenter
}
