/*
 * Holds one serializable service entry and builds a list of them from a Gson JsonArray, one bean
 * per element, with missing numeric fields defaulting to 0 and a missing ser_id left null.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.JsonArray

import java.io.Serializable

data class ServiceAuthBean(
    val id: Int,
    var genre_id: Int,
    val name: String,

    var imageres: Int? = null,
    var ser_id: Int? = null,
    val type_count: Int? = 0,
    val extend: Int? = 0,
    val spread_time : Int? = 0

) :
    Serializable {
    companion object {
        /**
         * The capacity of 10 is only the initial size; the list grows for larger arrays.
         */
        fun parse(array: JsonArray): List<ServiceAuthBean> = ArrayList<ServiceAuthBean>(10).also {
            for (element in array) {
                // asJsonObject throws if an element is not a JSON object.
                val obj = element.asJsonObject
                // genre_str is read but not used; the name comes from the first entry's value
                obj.get("genre_str")?.asString
                it.add(ServiceAuthBean(
                    genre_id = obj.get("genre_id")?.asInt ?: 0,
                    ser_id = obj.get("ser_id")?.asInt,
                    type_count = obj.get("type_count")?.asInt ?: 0,
                    extend = obj.get("extend")?.asInt ?: 0,
                    spread_time = obj.get("spread_time")?.asInt ?: 0,
                    id = obj.entrySet().first().let { entry -> entry.key.toIntOrNull() ?: 0 },
                    name = obj.entrySet().first().value.asString
                ))
            }
        }
    }
}
