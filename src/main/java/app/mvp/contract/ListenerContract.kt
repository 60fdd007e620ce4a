/*
 * Declares an empty view built from CombinedView and FilterView, and a presenter that is
 * keyed-cache and resumable.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ListenerContract {
    interface ListenerView : MvpView.CombinedView, MvpView.FilterView {

    }

    interface ListenerPresenter<V : MvpView> : BasePresenter.KeyedCachePresenter<V>,
        BasePresenter.Resumable {

    }

}
