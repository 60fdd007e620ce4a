package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface GovernmentListContract {
    /**
     * Same shape as NoticeContract and ShareListContract: a keyed cache presenter that is resumable.
     */
    interface GovernmentListPresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable

    interface GovernmentListView : MvpView.CombinedView, MvpView.FilterView

}
