/*
 * Declares a map screen: the presenter takes filter parameters as a String-keyed ArrayMap, and the
 * view shows plant and facility lists through separate calls.
 */
package app.mvp.contract

import androidx.collection.ArrayMap
import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.V2MapFacBean
import com.velvonix.mvp_new.bean.V2MapPlantBean

interface MapContract2 {

    interface View2 : MvpView {
        /**
         * Exposed as a val, so the view only reports it and nothing in this contract can set it.
         */
        val isEmpty: Boolean
        fun showPlants(list: MutableList<V2MapPlantBean>)
        fun showFacilities(list: MutableList<V2MapFacBean>)
    }

    interface Presenter<V : MvpView> : BasePresenter<V>, BasePresenter.Resumable {
        /**
         * Filter parameters arrive as an ArrayMap keyed by String.
         */
        fun showFilter(mapParams: ArrayMap<String, Any>)
    }
}
