/*
 * Declares a presenter that joins a meet from a loose parameter map, and a view that lists common
 * auths and is told when authorisation completes.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.ServiceAuthInfoBean

interface ServiceAuthView {
    //呈现器
    interface ServiceAuthPresenter<V : MvpView> : BasePresenter<V> {
        fun joinMeet(params: Map<String, Any?>)
    }

    //界面视图
    interface ServiceAuthResultView : MvpView {
        fun showCommonAuths(list: List<ServiceAuthInfoBean.CommonAuthBean>)

        fun onAuthDone()
    }
}
