/*
 * Holds one purchased listing whose fields all arrive as nullable strings, and turns its
 * building-type code and price into display text. When cf_type is "1", the sale building-type list
 * and totalprice are used; any other value, including null, uses the rent list and rentprice.
 */
package com.velvonix.v2.component.svideo.video.ui.purchased

import com.velvonix.library.config.rentBuildingTypes
import com.velvonix.library.config.saleBuildingTypes
import java.io.Serializable
import java.math.BigDecimal

class PurchasedBean(
    var address: String? = null,
    var back: String? = null,
    var buildingType: String? = null,
    var cf_thumb: String? = null,
    var cfid: String? = null,
    var constructionarea: String? = null,
    var createtime: String? = null,
    var id: String? = null,
    var is_pay: String? = null,
    var is_payto: String? = null,
    var pay_userid: String? = null,
    var title: String? = null,
    var totalprice: String? = null,
    var rentprice: String? = null,
    var cf_type: String? = null,
    var update_time: String? = null,
    var videoid: String? = null,
) : Serializable {

    // buildingType is 1-based; a missing or unparsable value maps to the first entry
    fun getLevelName(): String {
        val list = if (cf_type == "1") saleBuildingTypes() else rentBuildingTypes()
        return list[buildingType?.toIntOrNull()?.minus(1) ?: 0]
    }

    fun getPriceText(): String {
        // Only a price that parses to a number above zero is shown; for example "120" gives
        // "120万", while "0", "-5", "abc" or null fall back to "面议", because a failed parse yields
        // 0.
        return if (cf_type == "1") {
            if ((totalprice?.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) ?: 0) > 0) "${totalprice}万" else "面议"
        } else {
            if ((rentprice?.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) ?: 0) > 0) "${rentprice?.ifBlank { "面议" }}万/年"
            else "面议"
        }
    }
}
