/*
 * Dialog callback that copies three filter values into the activity's query parameters, then
 * reruns the nearby search at the last position.
 */
package com.velvonix.ui.activity

import android.content.DialogInterface
import androidx.collection.ArrayMap
import com.velvonix.library.Logger
import kotlin.jvm.functions.Function2

class FilterParamsListener(private val activity: V2MapFindActivity<*, *>) : Function2<DialogInterface,ArrayMap<String,Any>,Unit>{

    override fun invoke(dialog: DialogInterface, params: ArrayMap<String,Any>) {
        Logger.f("参数是  ： " + params.toString())
        // A missing or null value falls back to a default: type becomes "2", and area_id and
        // buildingType become "0". Other existing query keys are kept.
        activity.getQueryParams().put("type",params["type"]?.toString() ?: "2")
        activity.getQueryParams().put("area_id",params["area_id"]?.toString() ?: "0")
        activity.getQueryParams().put("buildingType",params["buildingType"]?.toString() ?: "0")
        activity.searchAround(activity.lastLatLng)
    }

}
