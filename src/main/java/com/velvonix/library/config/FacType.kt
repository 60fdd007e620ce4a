/*
 * Reads the fac section of ConfigStore.config and turns its service and production types into
 * filtered records or id-name pairs; a missing section yields empty lists.
 */
package com.velvonix.library.config

data object FacType {

    fun getFilteredRecords(): List<ConfigBean.FacBean.SerType> {
        val facBean = ConfigStore.config.fac
        return facBean?.serTypes.orEmpty().filter { it.id == -2 || it.id == 6 }
    }

    fun getCombinedLabels(): List<Pair<Int, String>> = getLabels() + getShiftedLabels()

    fun getShiftedLabels(): List<Pair<Int, String>> {
        val facBean = ConfigStore.config.fac
        // Production ids are shifted by 10, so id 3 becomes 13 in the combined list.
        return facBean?.productionTypes.orEmpty().map { (it.id + 10) to (it.name.orEmpty()) }
    }

    fun getLabels(): List<Pair<Int, String>> {
        val facBean = ConfigStore.config.fac
        return facBean?.serTypes.orEmpty().map { it.id to (it.name.orEmpty()) }.filterNot { it.first == 9 }
    }
}
