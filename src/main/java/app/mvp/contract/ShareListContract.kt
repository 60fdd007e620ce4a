package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ShareListContract {
    /**
     * Same shape as NoticeContract and GovernmentListContract: a keyed cache presenter that is
     * resumable.
     */
    interface SharePresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable

    interface ShareView : MvpView.CombinedView, MvpView.FilterView
}
