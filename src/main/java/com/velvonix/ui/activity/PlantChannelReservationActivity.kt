/*
 * Supplies the base channel reservation screen with its three service lists and saves the selected
 * list as JSON in preferences under one key. The same key is read back on first access, with
 * TAXCALC dropped. All services are every HomeAction except four excluded values. The optional
 * list joins all services and selected services, so a selected entry can appear twice.
 */
package com.velvonix.ui.activity

import com.velvonix.library.exts.fromJson
import com.velvonix.mvp.bean.interfaces.IEnumAction
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.utils.toJson2

class PlantChannelReservationActivity : ChannelReservationActivity() {
    override val allServices: List<IEnumAction>
        get() = allData

    override val selectedServices: MutableList<IEnumAction>
        get() = selectedData

    override val optionalServices: MutableList<IEnumAction>
        get() = combinedData

    override fun saveChannels() {
        prefs.edit().putString("sp:company:home:action", toJson2(selectedServices)).apply()
    }

    // 合并所有服务和已选服务
    private val combinedData by lazy {
        (allServices + selectedServices) as MutableList<IEnumAction>
    }

    private val selectedData: MutableList<IEnumAction> by lazy {
        // A null parse result, or a filtered list that is not a MutableList, falls back to an
        // empty mutable list.
        gson.fromJson<List<HomeAction>>(prefs.getString("sp:company:home:action", ""))?.filter {
            it != HomeAction.TAXCALC
        } as? MutableList<IEnumAction> ?: mutableListOf()
    }
    private val allData by lazy {
        HomeAction.values().filter {
            it != HomeAction.SERVICEDeal &&
                    it != HomeAction.ENTRUST &&
                    it != HomeAction.TAXCALC &&
                    it != HomeAction.Switch
        }.toMutableList() as MutableList<IEnumAction>
    }
}
