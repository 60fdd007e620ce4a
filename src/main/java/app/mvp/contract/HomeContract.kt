/*
 * Declares an empty home view and a base presenter whose bindKeys only forwards to the inherited
 * default.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface HomeContract {

    interface HomeView : MvpView {

    }
    interface HomePresenter<V : MvpView> : BasePresenter<V> {

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
