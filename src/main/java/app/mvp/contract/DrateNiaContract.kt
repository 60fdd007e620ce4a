package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.DrateNia

interface DrateNiaContract {
    interface DrateNiaView : MvpView.PagedView {
        /**
         * append takes a MutableList while refresh takes a read-only List. Only the appended
         * list's type allows changes.
         */
        fun appendStoreCases(list: MutableList<DrateNia>)
        fun refreshStoreCases(list: List<DrateNia>)
    }

    interface DrateNiaPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable {
        /**
         * 展示门店案例
         */
        fun showStoreCases(list: MutableList<DrateNia>)

        /**
         * 展示更多门店案例
         */
        fun showMoreStoreCases(list: MutableList<DrateNia>)

    }
}
