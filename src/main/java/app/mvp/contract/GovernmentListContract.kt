package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface GovernmentListContract {
    /**
     * Same shape as NoticeContract and ShareListContract: a keyed cache presenter that is resumable.
     */
    interface SettingsPresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>, BasePresenter.Resumable

    interface SettingsView : MvpView.CombinedView, MvpView.FilterView

}
