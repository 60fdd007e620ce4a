/*
 * Mutable Serializable record whose fields are all nullable strings starting as null, so callers
 * must null-check and parse even the ids and price.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class V2BelviVikBean : Serializable {
    var expiry_time: String? = null
    var mousreal: String? = null
    var exclusive: String? = null
    var settle_accounts: String? = null
    var remark: String? = null
    var phone: String? = null
    var first_resource: String? = null
    var price: String? = null
    var title: String? = null
    var province_id: String? = null
    var city_id: String? = null
    var area_id: String? = null
    var share_id: String? = null
}
