/*
 * Declares an empty list view and a base presenter whose bindKeys only forwards to the inherited
 * default implementation.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface BaseListContract {

    interface BaseListView : MvpView {

    }


    interface BaseListPresenter<V : MvpView> : BasePresenter<V> {

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
