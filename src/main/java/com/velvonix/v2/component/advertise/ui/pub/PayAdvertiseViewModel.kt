/*
 * Backs the province and city picker of the advertisement payment page. loadAddresses() fills
 * addresses from the shared address stream, and the lookup methods read that list as (name, code)
 * pairs, so they return empty lists until the list has arrived. The selection is kept in
 * selectedItems and mirrored to selectedItemsLive after every change. A code prefixed with "pro:"
 * stands for a whole province and is expanded into its cities rather than stored. amount starts as
 * a not-loaded resource.
 */
package com.velvonix.v2.component.advertise.ui.pub

import androidx.lifecycle.MutableLiveData
import com.velvonix.library.Logger
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Province
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal

class PayAdvertiseViewModel : BaseViewModel() {

    val amount = MutableLiveData<Resource<BigDecimal>>()
    val addresses = MutableLiveData<List<Province>>()
    val selectedItemsLive = MutableLiveData<List<Pair<String, String>>>()
    /**
     * Entries are matched by code, the second element of each pair. A "pro:" key is never stored
     * here, only the cities it expands to.
     */
    private val selectedItems = mutableListOf<Pair<String, String>>()
    val lastChanged = MutableLiveData<Pair<String, String>>()

    init {
        amount.value = Resource.notLoaded()
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes the subscription made in loadAddresses(), so the stream stops delivering once
        // the view model is gone.
        disposables().dispose()
    }


    fun loadAddresses() {
        // Each emission replaces the whole province list. Errors are only logged, leaving the
        // previous list in place.
        AddressCompact.addressFlow
            .subscribe({ newAddresses ->
                addresses.value = newAddresses
            }, { e ->
                Logger.error("get address list error $e")
            }).addTo(disposables())
    }

    fun getPairsForCode(code: String): List<Pair<String, String>> {
        val newSelectedItems = mutableListOf<Pair<String, String>>()

        // Returns an empty list when the addresses have not loaded or when no province has this
        // code.
        val province = addresses.value?.firstOrNull { it.code == code } ?: return emptyList()

        val citiesArr = province.cityArr ?: return emptyList()
        for (city in citiesArr) {
            val name = city.name
            val code = city.code
            if (name.isNullOrBlank() || code.isNullOrBlank()) continue
            newSelectedItems.add(name to code)
        }

        return newSelectedItems
    }

    fun getAllPairs(): List<Pair<String, String>> {
        val newSelectedItems = mutableListOf<Pair<String, String>>()
        val addresses = addresses.value ?: return emptyList()

        for (province in addresses) {
            val name = province.name
            val code = province.code

            if (name.isNullOrBlank() || code.isNullOrBlank()) continue
            newSelectedItems.add(name to code)
        }
        return newSelectedItems
    }

    fun isSelected(code: String): Boolean {
        return selectedItems.any { it.second == code }
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedItemsLive.value = selectedItems
    }

    /**
     * Pairs match on their code, the second element; a match is removed, otherwise the pair is
     * added. A "pro:" key whose cities are all selected removes them.
     */
    fun toggleSelection(get: Pair<String, String>) {
        if (get.second.startsWith("pro:")) {
            val codes = getPairsForCode(get.second.removePrefix("pro:")).map { it.second }
            // Example: a province with cities A and B, with only A selected, is not fully
            // selected, so the call falls through and addSelection() adds B. The next toggle finds
            // both selected and removes both. A province without cities falls through and adds
            // nothing.
            if (codes.isNotEmpty() && codes.all { isSelected(it) }) {
                selectedItems.removeAll { it.second in codes }
                selectedItemsLive.value = selectedItems
                return
            }
        }
        // For a "pro:" key this lookup finds nothing, since such keys are never stored.
        val selectedItem = selectedItems.firstOrNull { it.second == get.second }
        if (selectedItem == null)
            addSelection(get)
        else {
            selectedItems.remove(selectedItem)
            selectedItemsLive.value = selectedItems
        }
    }

    private fun addSelection(pair: Pair<String, String>) {
        val selectedItems = selectedItems.toMutableList()
        // a "pro:" prefixed key selects every city of that province
        if (pair.second.startsWith("pro:")) {
            // The filter skips cities that are already selected, so no code appears twice.
            selectedItems.addAll(getPairsForCode(pair.second.removePrefix("pro:"))
                .filter { city -> selectedItems.none { it.second == city.second } })
        } else {
            selectedItems.add(pair)
        }

        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems.toList())
        selectedItemsLive.value = this.selectedItems
    }
}
