/*
 * Keeps one selected region for a payment-area picker, shows its province and city in a view, and
 * reports the selection as a map of "province" and "city" code lists. Assigning selectedCity sets
 * the loading flag and logs the change through its observing delegate. refreshCityShow builds a
 * SelectionLoadTask, which reads the holder's fields and the companion's shared cities list, then
 * updates the labels and the RecyclerView adapter. It then fires viewCallback and, last,
 * selectCallback. Top-level helpers fill that shared list, log errors and look up city names
 * through addressManager.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.Logger
import com.velvonix.library.address.Province
import com.velvonix.library.address.Region
import com.velvonix.utils.addressManager
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.reactivestreams.Publisher

class PayAreaHolder1(private val context: Context) {
    /**
     * Index into the shared cities list, used to find the selected province's city array.
     */
    private var selectedIndex: Int = 0
    /**
     * Starts as the region built by DefaultAddressFactory, because calling the object runs its
     * invoke; every later assignment goes through CitySelectObserver.afterChange.
     */
    private var selectedCity: Region by CitySelectObserver(DefaultAddressFactory(), this)
    /**
     * Despite the name, SelectionLoadTask fills this with city codes, not display names.
     */
    private val selectedCityNames = arrayListOf<String>()
    private val selectedProvinces = arrayListOf<String>()
    private val selectedCityPositions = arrayListOf<Int>()
    var viewCallback: ((View) -> Unit)? = null
    /**
     * Receives a map with keys "province" and "city"; the "city" value is this holder's own list
     * object, so the next load clears and refills what an earlier receiver holds.
     */
    var selectCallback: ((ArrayMap<String, List<String>>) -> Unit)? = null

    private var rootView: View? = null
    private var cityRecycler: RecyclerView? = null

    /**
     * Gives viewCallback a non-null view before rootView is set, creating a new detached View on
     * each read.
     */
    private val rootViewOrEmpty: View
        get() = rootView ?: View(context)

    private var loading = false

    private class CitySelectObserver(value: Region, private val holder: PayAreaHolder1) : ObservableProperty<Region>(value) {

        /**
         * Reading holder.selectedCity here yields newValue, since the delegate has already stored
         * it.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Region, newValue: Region) {
            holder.loading = true

            Logger.f("selectCity -> old :${oldValue} , new :${newValue} , ${holder.selectedCity}")
        }
    }

    private class ReloadAction(private val holder: PayAreaHolder1) : Function0<Unit> {
        override fun invoke() {
            reloadData()
        }

        private fun reloadData() {
            holder.refreshCityShow()
        }
    }

    /**
     * Builds a fresh task on each call and runs it straight away on the calling thread.
     */
    private fun refreshCityShow() {
        SelectionLoadTask(this).loadSelection()
    }

    private object DefaultAddressFactory : Function0<Region> {
        override fun invoke(): Region {
            return Region().apply {
                province = "江苏省"
                provinceCode = "320000"
                city = "无锡市"
                cityCode = "320200"
                area = "滨湖区"
                areaCode = "320211"
                latitude = "31.561253"
                longitude = "120.264097"
            }
        }
    }

    private class ListViewInflater(private val context: Context) : Function0<View> {
        override fun invoke(): View = LayoutInflater.from(context).inflate(R.layout.simple_recycle_view, null)
    }

    private class ListViewInflaterB(private val context: Context) : Function0<View> {
        override fun invoke(): View = LayoutInflater.from(context).inflate(R.layout.simple_recycle_view, null)
    }

    private class ListViewInflaterC(private val context: Context) : Function0<View> {
        override fun invoke(): View = LayoutInflater.from(context).inflate(R.layout.simple_recycle_view, null)
    }

    /**
     * The province list argument is ignored; the result comes only from
     * addressManager.currentRegion().
     */
    private class CityListLoader : Function1<List<Province>, Publisher<out Region>> {
        override fun invoke(addresses: List<Province>): Publisher<out Region> {
            return addressManager.currentRegion()
        }

        companion object {

            val INSTANCE = CityListLoader()

        }
    }

    private class ContextWeakRefFactory(private val context: Context) : Function0<WeakReference<Context>> {

        override fun invoke() = WeakReference(context)

    }

    private class SelectionLoadTask(
        val holder: PayAreaHolder1
    ) : Function0<Unit> {
        override fun invoke() {
            loadSelection()
        }

        /**
         * Log, update the labels, rebuild the code and position lists, refresh the adapter, fire
         * viewCallback, then choose which selection map to send.
         */
        fun loadSelection() {
            Logger.f("load index :${holder.selectedIndex}  ")
            Logger.f("load index :${holder.selectedCity.province} , ${holder.selectedCity.city} , ${holder.selectedCity.area}")

            // If rootView or a view id is missing, the safe calls skip the label update without an
            // error.
            holder.rootView?.findViewById<TextView>(R.id.tv_payinfo_home_province)?.text = holder.selectedCity.province
            holder.rootView?.findViewById<TextView>(R.id.tv_payinfo_home_city_select)?.text = holder.selectedCity.city

            holder.selectedCityNames.clear()
            holder.selectedCityPositions.clear()

            holder.selectedCityNames.add(holder.selectedCity.cityCode)
            // Stores the city's index plus one: a match at index 2 gives 3, a code missing from
            // the province gives 0, and no loaded province gives -1.
            holder.selectedCityPositions.add(
                PayAreaHolder1.cities?.getOrNull(holder.selectedIndex)
                    ?.cityArr?.map { it.code }
                    ?.let { it.indexOf(holder.selectedCity.cityCode) + 1 } ?: -1
            )

            (holder.cityRecycler?.adapter as BaseQuickAdapter<String, BaseViewHolder>).notifyDataSetChanged()
            holder.viewCallback?.invoke(holder.rootViewOrEmpty)

            // Exactly one of the two branches runs, so selectCallback fires once per load whenever
            // it is set.
            when {
                // City codes whose selection is reset to the first city of the province
                holder.selectedCityNames.getOrNull(0)?.run {
                    when {
                        contains("110100") -> true
                        contains("120100") -> true
                        contains("310100") -> true
                        contains("500100") -> true
                        contains("820001") -> true
                        contains("810001") -> true
                        else -> false
                    }
                } == true -> {
                    holder.selectedCityNames.clear()
                    holder.selectedCityPositions.clear()
                    holder.selectedProvinces.clear()
                    // Puts back the code of the province's first city, or an empty string when
                    // there is none.
                    holder.selectedCityNames.add(
                        PayAreaHolder1.cities?.getOrNull(holder.selectedIndex)
                            ?.cityArr?.getOrNull(0)
                            ?.code.orEmpty()
                    )
                    // The positions list ends as [0, 1] in this branch.
                    holder.selectedCityPositions.add(0)
                    holder.selectedCityPositions.add(1)
                    Logger.f("load select :${holder.selectedProvinces} , ${holder.selectedCityNames} ")
                    holder.selectCallback?.invoke(
                        ArrayMap<String, List<String>>().apply {
                            put("province", emptyList())
                            put("city", holder.selectedCityNames)
                        }
                    )
                }
                else -> {
                    // selectedCityNames holds exactly one code here, so this holds only when the
                    // selected province has exactly one city. In that case selectedProvinces is
                    // sent; otherwise the "province" entry is empty.
                    if (holder.selectedCityNames.size >= 1 && PayAreaHolder1.cities?.getOrNull(holder.selectedIndex)
                            ?.cityArr?.size == holder.selectedCityNames.size) {
                        Logger.f("load select :${holder.selectedProvinces} , ${holder.selectedCityNames} ")
                        holder.selectCallback?.invoke(
                            ArrayMap<String, List<String>>().apply {
                                put("province", holder.selectedProvinces)
                                put("city", holder.selectedCityNames)
                            }
                        )
                    } else {
                        Logger.f("load select :${holder.selectedProvinces} , ${holder.selectedCityNames} ")
                        holder.selectCallback?.invoke(
                            ArrayMap<String, List<String>>().apply {
                                put("province", emptyList())
                                put("city", holder.selectedCityNames)
                            }
                        )
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Shared by every holder instance; AddressListSetter writes it, and SelectionLoadTask
         * reads it by selectedIndex.
         */
        var cities: List<Province>? = null
    }

}

private class CityNameFetcher(private val cityName: String) {
    /**
     * Calls addressManager on each read, so results are not cached.
     */
    val name: String
        get() = addressManager.queryRegion(cityName).l().city

}

private class AddressListSetter : Function1<List<Province>?, Unit> {
    override fun invoke(address: List<Province>?) {
        publishAddresses(address)
    }

    fun publishAddresses(address: List<Province>?) {
        Logger.f("set value :holderAddressBeen ")
        // Replaces the shared list for all holders; a later load reads the new list.
        PayAreaHolder1.cities = address!!
    }

    companion object {

        val INSTANCE = AddressListSetter()

    }

}

private class ErrorLogger : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        logError(throwable)
    }

    fun logError(throwable: Throwable?) {
        // Logs the throwable's string form after a fixed prefix, or the text null when no
        // throwable is passed.
        Logger.i("it" + throwable)
    }

    companion object {

        val INSTANCE = ErrorLogger()

    }

}
