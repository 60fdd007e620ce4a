/*
 * Carries the fields of a share listing to publish; most values are kept as strings, while the
 * region ids are Int.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class PublishShareBean : Serializable {
    var token: String? = null
    var title: String? = null
    var share_id: String? = null
    var first_resource: String? = null
    var is_exchange: String? = null
    var price:String?=null
    var low_price: String? = null
    var expiry_time: String? = null
    var settle_accounts: String? = null
    var remark: String? = null
    var phone: String? = null
    var province_id: Int? = null
    var city_id: Int? = null
    /**
     * Unlike province_id and city_id, which start as null, this defaults to 0 when no area is set.
     */
    var area_id: Int? = 0
    var exclusive: String? = null/*是否看独家转让*/
    var mousreal: String? = null/*是否看中介*/
}
