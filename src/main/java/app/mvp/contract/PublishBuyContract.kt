package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

/**
 * 发布求购：the publish form page and its presenter.
 */
interface PublishBuyContract {
    /**
     * The form is a detail page; it adds nothing to MvpView.DetailPageView.
     */
    interface View : MvpView.DetailPageView

    interface Presenter<V : MvpView> : BasePresenter.ListingPresenter<V>
}
