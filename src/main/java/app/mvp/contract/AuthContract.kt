/*
 * Pairs an authentication view with a presenter whose load and refresh methods return nothing, so
 * any results must reach the screen through the view's show callbacks.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.ServiceAuthInfoBean

/**
 * 认证信息相关的 View/Presenter 契约。
 */
interface AuthContract {

    interface AuthView : MvpView {

        fun showAuthList(list: MutableList<ServiceAuthInfoBean.CommonAuthBean>)

        fun showSelectedAuths(list: MutableList<ServiceAuthInfoBean.CommonAuthBean>)

        /**
         * The only view callback here that accepts null.
         */
        fun showAuthDetail(bean: ServiceAuthInfoBean.CommonAuthBean?)

        fun showAuthOptions(list: MutableList<ServiceAuthInfoBean.CommonAuthBean>)
    }

    /**
     * 认证 Presenter 契约，提供认证信息的加载与刷新。
     */
    interface AuthPresenter<V : MvpView> : BasePresenter<V> {
        fun loadAuthInfo()

        fun refreshAuthInfo()
    }
}
