package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface NoticeContract {
    /**
     * Same shape as GovernmentListContract and ShareListContract: a keyed cache presenter that is
     * resumable.
     */
    interface NoticePresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable

    interface NoticeView : MvpView.CombinedView, MvpView.FilterView

}
