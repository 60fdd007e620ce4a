package com.velvonix.ui.activity

import android.content.DialogInterface
import androidx.collection.ArrayMap
import com.velvonix.library.Logger
import kotlin.jvm.functions.Function2

class FilterParamsListener(private val activity: V2MapFindActivity<*, *>) : Function2<DialogInterface,ArrayMap<String,Any>,Unit>{

    override fun invoke(p1: DialogInterface, p2: ArrayMap<String,Any>) {
        Logger.f("参数是  ： " + p2.toString())
        // Only these three keys change and the others are kept. Missing values default to "2", "0"
        // and "0".
        activity.getQueryParams().put("type",p2["type"]?.toString() ?: "2")
        activity.getQueryParams().put("area_id",p2["area_id"]?.toString() ?: "0")
        activity.getQueryParams().put("buildingType",p2["buildingType"]?.toString() ?: "0")
        // Reruns the search at the last known position with the new filters.
        activity.searchAround(activity.lastLatLng)
    }

}
