package app.mvp.contract

import app.mvp.base.MvpView
import com.amap.api.services.core.PoiItem
import com.app.mvp.presenter.BasePresenter
import com.velvonix.library.address.Region
import io.reactivex.Flowable
import java.util.ArrayList

interface PoiSearchContract {

    interface View2 : MvpView {
        fun showPois(list: ArrayList<PoiItem>)

        fun showAddress(region: Region)
    }

    interface Presenter<V : MvpView> : BasePresenter<V> {

        /**
         * Query text and Region are passed separately; this contract does not link them.
         */
        fun searchPoi(query: String, region: Region)

        fun getAddress(): Flowable<Region>
    }
}
