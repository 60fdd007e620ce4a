/*
 * Declares empty paged view and presenter interfaces; the presenter also inherits
 * BasePresenter.Cancellable.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface PagedContract {
    interface PagedView : MvpView {
    }

    interface PagedPresenter<V : MvpView> : BasePresenter<V>, BasePresenter.Cancellable {
    }
}
