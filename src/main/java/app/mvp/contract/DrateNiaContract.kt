package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.DrateNia

interface DrateNiaContract {
    interface DrateNiaView : MvpView.PagedView {
        /**
         * showCasesDeleted takes a MutableList while showCasesRefreshed takes a read-only List.
         * Only the first list's type allows changes.
         */
        fun showCasesDeleted(list: MutableList<DrateNia>)
        fun showCasesRefreshed(list: List<DrateNia>)
    }

    interface DrateNiaPresenter<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable {
        /**
         * 删除门店案例
         */
        fun deleteCases(list: MutableList<DrateNia>)

        /**
         * 刷新门店案例
         */
        fun refreshCases(list: MutableList<DrateNia>)

    }
}
