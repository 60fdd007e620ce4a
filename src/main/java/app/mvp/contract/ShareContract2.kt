/*
 * Declares a list view and plain presenter pair with no members.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface ShareContract2 {

    interface View2 : MvpView.ListView2

    interface Presenter<V : MvpView> : BasePresenter<V>
}
