/*
 * Pairs an editing view with a presenter that takes a ServiceAuthEditBean to add or save; the view
 * exposes its state as an RxJava Flowable of string-keyed maps.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.velvonix.mvp.bean.vo.GoodAtBean
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.ServiceAuthEditBean

/**
 * 认证编辑 Presenter/View 接口。
 */
interface AuthEditContract {

    interface View : MvpView {
        /**
         * Error-level deprecation makes any Kotlin call to this method a compile error.
         */
        @Deprecated(level= DeprecationLevel.ERROR, message = "not use")
        fun observeOptions(): io.reactivex.Flowable<Map<String, Any?>>

        @Deprecated(level= DeprecationLevel.ERROR, message = "not use")
        fun showGoodAt(goodAt: ArrayList<GoodAtBean>)

        fun observeState(): io.reactivex.Flowable<Map<String, Any?>>
    }

    /**
     * 认证编辑 Presenter 契约，继承 [BasePresenter]。
     */
    interface Presenter<V : MvpView> : BasePresenter<V> {
        fun addAuth(bean: ServiceAuthEditBean)

        fun init()

        fun saveAuthEdit(bean: ServiceAuthEditBean)
    }
}
