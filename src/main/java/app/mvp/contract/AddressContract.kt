/*
 * Defines the view and presenter roles for choosing an address region. The presenter loads,
 * searches, selects and removes regions and records recent cities. The view renders a single
 * region, a region list, a wrapped result and tags.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.library.address.Region
import com.velvonix.mvp.bean.CitySection
import com.velvonix.utils.DataResult
import io.reactivex.Flowable

interface AddressContract {
    interface AddressView : MvpView.ListView2 {
        fun showAddress(region: Region)
        fun showAddresses(list: List<Region>)
        fun showAddressResult(result: DataResult<Region>)
        fun showTags(tags: ArrayList<String>)
    }

    interface AddressPresenter<V : MvpView> : BasePresenter<V> {
        /**
         * Returns an Flowable of DataResult, while searchCities returns its list directly.
         */
        fun loadAddresses():  Flowable<DataResult<Region>>
        fun selectAddress(region: Region)
        /**
         * Returns matching city sections synchronously for the given text, so callers need no
         * subscription to get them.
         */
        fun searchCities(charSequence: CharSequence):List<CitySection>
        fun removeAddress(region: Region)
        fun addRecentCity(region: Region)
        fun refreshAddresses()
        fun loadCitySections()

        override fun bindKeys(keys: Array<String>, reset: Boolean) {
            super.bindKeys(keys, reset)
        }
    }
}
