/*
 * Supplies the service lists for the channel reservation screen and saves the chosen order. Every
 * list leaves out MoreSer except the default selection, which is the first nine enum values. The
 * selection comes from a JSON list saved in preferences, and the optional list is whatever the
 * selection lacks. Each list is built once, on first access.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp.bean.interfaces.IEnumAction
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.utils.toJson
import com.google.gson.reflect.TypeToken

class ServiceChannelReservationActivity : ChannelReservationActivity() {

    // Services that are not selected yet
    private val mOptionalData by lazy {
        (allServices - selectedServices) as MutableList<IEnumAction>
    }

    // Saved selection without MoreSer, falling back to the first nine services
    private val mSelectData by lazy {
        (gson.fromJson<List<HomeActionSer>>(
            prefs.getString("sp:service:home:action", ""),
            object : TypeToken<List<HomeActionSer>>() {}.type
        )?.filterNot { it == HomeActionSer.MoreSer } as? MutableList<IEnumAction>
            ?: HomeActionSer.values().take(9)) as MutableList<IEnumAction>
    }

    private val mData by lazy {
        HomeActionSer.values()
            .filter { it != HomeActionSer.MoreSer }
            .toMutableList() as MutableList<IEnumAction>
    }

    override val allServices: List<IEnumAction>
        get() = mData

    override val selectedServices: MutableList<IEnumAction>
        get() = mSelectData

    /**
     * This is computed once from the selection at first access and is not recomputed if
     * selectedServices changes later.
     */
    override val optionalServices: MutableList<IEnumAction>
        get() = mOptionalData

    override fun saveChannels() {
        // This writes under the same key that mSelectData reads, so the next launch restores this
        // selection and order.
        prefs.edit().putString("sp:service:home:action", selectedServices.toJson()).apply()
    }
}
