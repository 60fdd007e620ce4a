/*
 * Wallet presenter and view, neither adding members to its base type.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface WalletContract2 {
    interface WalletPresenter<V : MvpView> : BasePresenter<V>

    interface WalletView : MvpView
}
