/*
 * Pairs a memberless user view with a user presenter over any MvpView.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface BaseUserContract {
    interface BaseUserPresenter<V : MvpView> : BasePresenter<V>

    interface BaseUserView : MvpView
}
