package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter

interface OrderContract {
    interface OrderView : MvpView {

    }

    /**
     * bindKeys forwards its arguments unchanged to the BasePresenter default.
     */
    interface OrderPresenter<V : MvpView> : BasePresenter<V> {

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
