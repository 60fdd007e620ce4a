/*
 * Pairs a memberless address view with a presenter over any MvpView.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface AddressContract3 {
    interface AddressPresenter<V : MvpView> : BasePresenter<V>

    interface AddressView : MvpView
}
