package app.mvp.contract

import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.mvp_new.bean.StoreData
import app.mvp.base.MvpView

/**
 * Pairs a presenter taking a DrateNia with a view showing StoreData.
 */
interface StoreContract {

    interface Presenter<V : MvpView> : BasePresenter<V> {

        fun loadDrateNia(drateNia: DrateNia)
    }

    interface View2 : MvpView {

        fun showStoreData(storeData: StoreData)
    }
}
