/*
 * Keeps a multi-selection of region entries as name-to-code pairs, drawn from a province list that
 * loadAddresses fills into addressList. toggleItem is the entry point. A code prefixed "pro:"
 * stands for every city of that province, found through findPairsByCode. Every change to the
 * private selectedPairs is republished by assigning that same list to displayList. Province
 * expansion finds nothing until addressList holds data, because findPairsByCode reads
 * addressList.value. payAmount starts in the loading state from init.
 */
package com.velvonix.mvvm.advertise

import androidx.lifecycle.MutableLiveData
import com.velvonix.library.Logger
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Province
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal

class PayInfoViewModel : BaseViewModel() {

    val payAmount = MutableLiveData<Resource<BigDecimal>>()

    val addressList = MutableLiveData<List<Province>>()

    val displayList = MutableLiveData<List<Pair<String, String>>>()

    /**
     * displayList is given this same instance, so observers hold a list that later calls keep
     * mutating.
     */
    private val selectedPairs = ArrayList<Pair<String, String>>()
    fun clearAll() {
        selectedPairs.clear()
        displayList.value = selectedPairs
    }

    val selectedItem = MutableLiveData<Pair<String, String>>()

    fun toggleItem(item: Pair<String, String>) {
        // For example, toggling "pro:11" while every city of province 11 is already selected
        // removes them all. If only some are selected, control falls through to the code check
        // below.
        if (item.second.startsWith("pro:")) {
            val codes = findPairsByCode(item.second.removePrefix("pro:")).map { it.second }
            if (codes.isNotEmpty() && codes.all { containsCode(it) }) {
                selectedPairs.removeAll { it.second in codes }
                displayList.value = selectedPairs
                return
            }
        }
        // A "pro:" pair is never stored itself, because addEntry expands it into cities. So for a
        // province, exist is always null and addEntry adds the missing cities.
        val exist = selectedPairs.find { it.second == item.second }
        if (exist == null) {
            addEntry(item)
        } else {
            selectedPairs.remove(exist)
            displayList.value = selectedPairs
        }
    }

    fun addEntry(pair: Pair<String, String>) {
        // The new list is built on a copy and then swapped into selectedPairs, so the none check
        // below reads a list that is not being cleared.
        val result: MutableList<Pair<String, String>> = selectedPairs.toMutableList()
        // a "pro:" code stands for all cities of that province
        if (pair.second.startsWith("pro:")) {
            val proCode = pair.second.removePrefix("pro:")
            val pros = findPairsByCode(proCode)
            // Cities whose code is already selected are skipped. A plain pair in the else branch
            // is appended with no duplicate check, so it relies on toggleItem's lookup.
            result.addAll(pros.filter { p -> result.none { it.second == p.second } })
        } else {
            result.add(pair)
        }
        selectedPairs.clear()
        selectedPairs.addAll(result.toList())
        displayList.value = selectedPairs
    }

    /**
     * Only cities with a non-blank name and code are returned. The result is empty when addresses
     * are not loaded, no province code matches or cityArr is null.
     */
    fun findPairsByCode(code: String): List<Pair<String, String>> {
        val pro = addressList.value?.find {
            it.code == code
        }
        val citys = pro?.cityArr
        return citys?.mapNotNull { city ->
            val ok = !city.name.isNullOrBlank() && !city.code.isNullOrBlank()
            if (ok) city.name!! to city.code!! else null
        } ?: emptyList()
    }

    /**
     * Applies the same non-blank filtering to the provinces themselves.
     */
    fun getAddressPairs(): List<Pair<String, String>> {
        val list = addressList.value ?: return emptyList()
        return list.mapNotNull { itemProduct ->
            val ok = !itemProduct.name.isNullOrBlank() && !itemProduct.code.isNullOrBlank()
            if (ok) itemProduct.name!! to itemProduct.code!! else null
        }
    }

    fun containsCode(code: String): Boolean {
        val onPair = selectedPairs.find {
            it.second == code
        } != null
        return onPair
    }

    init {
        payAmount.value = Resource.loading()
    }

    fun loadAddresses() {
        // The result is assigned through LiveData.value, which must run on the main thread. The
        // subscription joins compositeDisposable so that onCleared ends it.
        AddressCompact.getAddressFlow()
            .subscribe({
                addressList.value = it
            }, {
                Logger.error("get address list error $it")
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
