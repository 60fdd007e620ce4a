package app.mvp.contract

import app.mvp.base.MvpView

/**
 * Contract 类：定义 Presenter 和 View 接口
 */
interface BaseContract {
    /**
     * Presenter 接口
     */
    interface BasePresenter<V : MvpView> : com.app.mvp.presenter.BasePresenter<V> {
    }


    /**
     * View 接口
     */
    interface BaseView : MvpView {
    }
}
