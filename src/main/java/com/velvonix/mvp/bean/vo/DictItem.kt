/*
 * Dictionary entry whose id comes from the JSON key value, with a display text, a selection flag
 * and a sort order.
 */
package com.velvonix.mvp.bean.vo

import com.velvonix.library.exts.isEmpty2
import com.google.gson.annotations.SerializedName

class DictItem(
    @SerializedName("value")
    val id: String,
    val text: String,
    var select: Boolean = false
){
    /**
     * The getter turns a stored null back into Order.None, so reads never return null.
     */
    var order: Order? = Order.None
        get() = field ?: Order.None

    /**
     * Prefixes the id with the order's filterChar; an id that isEmpty2 rejects gives an empty
     * string.
     */
    fun getFilterStr(): String = if(id.isEmpty2()) "" else "${order?.filterChar}$id"

    override fun toString(): String {
        return "DictItem(id='$id', text='$text', select=$select, order=$order)"
    }

}
