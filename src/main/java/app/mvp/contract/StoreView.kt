/*
 * Groups store-related presenter and view contracts: presenters that add comments, save a created
 * store with a price, and toggle follow or laud by id; and views for facilitator details, JSON
 * results, follow and reliability state, and map navigation. Several interfaces named View extend
 * BasePresenter, which makes them presenter contracts.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.amap.api.maps.model.LatLng
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.StoreCreate
import com.google.gson.JsonObject

interface StoreView {

    interface StorePresenter<V : MvpView> : BasePresenter<V> {
        fun addComment(params: Map<String, Any?>)
    }

    interface StoreResultView : MvpView

    /**
     * Extends BasePresenter, so it is a presenter; it saves the store together with a price
     * string.
     */
    interface StoreCreateView<V : MvpView> : BasePresenter<V> {
        fun saveStore(store: StoreCreate, price: String)
    }

    interface FacilitatorView : MvpView {
        fun showPayDialog(price: String, id: String)

        fun showStore(store: StoreCreate)

        fun switchToEditMode()

        fun onFacilitatorDetail(detail: FacilitatorDetailBean.MainBean, price: String)
    }

    /**
     * FilterView and ToggleView declare the same supertypes and have no methods of their own.
     */
    interface FilterView<V : MvpView> : BasePresenter<V>, BasePresenter.Cancellable, BasePresenter.Refreshable

    interface JsonResultView : MvpView {
        fun onJsonResult(json: JsonObject)
    }

    interface ToggleView<V : MvpView> : BasePresenter<V>, BasePresenter.Cancellable, BasePresenter.Refreshable

    interface LocationResultView : MvpView

    interface ContactView<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable

    interface MapEventView : MvpView.PagedView

    interface StatusView<V : MvpView> : BasePresenter<V>, BasePresenter.Cancellable {
        fun toggleFollow(follow: Boolean, id: String)

        fun laud(id: String)
    }

    interface LocationView : MvpView {
        fun showFollowState(following: Boolean)

        fun showReliable(reliable: Boolean)

        fun bindNavigation(latLng: LatLng)
    }

    /**
     * Has the same supertypes as ContactView above and adds no methods.
     */
    interface MapView2<V : MvpView> : BasePresenter.KeyedPresenter<V>, BasePresenter.Refreshable

    interface MapResultView : MvpView.PagedView
}
