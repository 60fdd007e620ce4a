/*
 * Base for beans that turn raw server strings into display text; subclasses supply convert and
 * updateBean, while the helpers substitute fixed placeholder labels for empty or sentinel values.
 */
package com.velvonix.mvp_new.bean.interfaces

import com.velvonix.library.exts.isEmpty2
import java.io.Serializable

abstract class ConvertData {
    abstract fun convert(): Map<String, Any?>

    abstract val updateBean: Map<String, Serializable>

    fun convertArea(area: String?): String = area ?: "-"

    /**
     * Empty input, or text already containing the placeholder label, yields that label; any other
     * price passes through unchanged.
     */
    fun convertUnit(price: String?): String {
        return if (price.isEmpty2() || price?.contains("价格面议") == true) "价格面议" else "${price
            ?: "0元/㎡/天"}"
    }

    fun convertSaleUnit(price: String?): String {
        return if (price.isEmpty2() || price?.contains("价格面议") == true) "价格面议" else "${price
            ?: "0元/㎡"}"
    }

    /**
     * Any value starting with "0", such as "0.5", yields the placeholder; "2" becomes "2吨".
     */
    fun convertLiftsLoadWeight(load: String?): String {
        return if (load.isEmpty2() || load?.startsWith("0") == true) "暂无" else "${load}吨"
    }

    /**
     * Values beginning with "0000" map to "-", the same as empty input.
     */
    fun convertPeriod(period: String?): String {
        return if (period.isEmpty2() || period?.startsWith("0000") == true) "-" else "${period ?: "-"}"
    }

}
