package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.DorneLio

interface CoopContract {
    interface CoopView : MvpView {
    }

    /**
     * submitCoop takes many ids but a single DorneLio bean. ids is non-null but may be empty.
     */
    interface CoopPresenter<V : MvpView> : BasePresenter<V> {
        /**
         * 合作
         * @param ids ID列表
         * @param bean 合作信息
         */
        fun submitCoop(ids: List<String>, bean: DorneLio)
    }

    interface CoopListView : MvpView {
    }

    interface CoopListPresenter<V : MvpView> : BasePresenter<V> {

    }

    /**
     * Paged, unlike CoopListView.
     */
    interface CoopDetailView : MvpView.PagedView {
    }

    interface CoopDetailPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>{


    }
}
