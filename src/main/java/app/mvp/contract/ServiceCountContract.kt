/*
 * A presenter loads or refreshes the service count, and a MvpView.ListView2 view displays the
 * resulting ServiceCountBean.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.ServiceCountBean

interface ServiceCountContract {

    interface ServiceCountPresenter<V : MvpView> : BasePresenter<V> {
        fun loadServiceCount()

        fun refreshServiceCount()
    }

    interface ServiceCountView : MvpView.ListView2 {
        fun showServiceCount(serviceCount: ServiceCountBean)
    }
}
