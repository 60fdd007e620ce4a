/*
 * Pairs a count view, which renders a ServiceCountBean and exposes counts as a Flowable of maps,
 * with a presenter that loads or clears them.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.ServiceCountBean

/**
 * 计数展示/处理能力的契约。
 */
interface CountContract {

    /**
     * 计数视图契约。
     *
     * - 继承 [MvpView.ListView2]；
     * - 提供计数渲染方法。
     */
    interface CountView : MvpView.ListView2 {
        fun showCounts(bean: ServiceCountBean)

        fun observeCounts(): io.reactivex.Flowable<Map<String, Any>>
    }

    /**
     * 计数 Presenter 契约，继承 [BasePresenter]。
     */
    interface CountPresenter<V : MvpView> : BasePresenter<V> {
        fun loadCounts()

        fun clearCounts()
    }
}
