/*
 * Declares an empty view and presenter pair that adds nothing to its bases.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface OrderContract2 {

    interface View2 : MvpView

    interface Presenter<V : MvpView> : BasePresenter<V>
}
