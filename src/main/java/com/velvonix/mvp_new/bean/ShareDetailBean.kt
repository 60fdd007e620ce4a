/*
 * Holds the detail record of a share listing and adapts it to the ConvertData and IOperation
 * contracts. Fields are nullable strings as received. convert gives an empty map, while updateBean
 * copies the editable fields into a new PublishShareBean wrapped under the key "update", parsing
 * the three region ids to Int on the way.
 */
package com.velvonix.mvp_new.bean

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import java.io.Serializable

class ShareDetailBean: ConvertData(), Serializable, IOperation {

    var area: String? = null
    var area_id: String? = null
    var auction_status: String? = null
    var auction_time: String? = null
    var auction_user_id: String? = null
    var browse: String? = null
    var city: String? = null
    var city_id: String? = null
    var collection: String? = null
    var create_time: String? = null
    var end_time: String? = null
    var exclusive: String? = null
    var expiry_time: String? = null
    var first_resource: String? = null
    var is_delete: String? = null
    var is_exchange: String? = null
    var low_price: String? = null
    var mousreal: String? = null
    var onclick: String? = null
    var phone: String? = null
    var price: String? = null
    var province: String? = null
    var province_id: String? = null
    var remark: String? = null
    var settle_accounts: String? = null
    var share_id: String? = null
    var status: String? = null
    var title: String? = null
    var user_id: String? = null
    var version: String? = null
    var report: String? = null
    override var canReport: Boolean = false
    /**
     * The getter always returns false, so assigning true has no visible effect.
     */
    override var isCollect:Boolean = false
        get() = false

    /**
     * Returns a new empty ArrayMap on every call, so this bean contributes no entries through
     * convert.
     */
    override fun convert(): Map<String, Any> {
        return ArrayMap()
    }

    /**
     * Recomputed on each access, giving a new map and a new PublishShareBean each time; counters,
     * status and auction fields are not copied into it.
     */
    override val updateBean: Map<String, Serializable> get() {
        return arrayMapOf<String, Serializable>().apply {
            put("update",PublishShareBean().apply {
                exclusive = this@ShareDetailBean.exclusive
                expiry_time = this@ShareDetailBean.expiry_time
                first_resource = this@ShareDetailBean.first_resource
                low_price = this@ShareDetailBean.low_price
                phone = this@ShareDetailBean.phone
                price = this@ShareDetailBean.price
                remark = this@ShareDetailBean.remark
                settle_accounts = this@ShareDetailBean.settle_accounts
                title = this@ShareDetailBean.title
                is_exchange = this@ShareDetailBean.is_exchange
                share_id = this@ShareDetailBean.share_id
                mousreal = this@ShareDetailBean.mousreal
                // toIntOrNull turns "12" into 12 and "" or "abc" into null; province_id and
                // city_id stay null on failure, while area_id falls back to 0, so a null or
                // non-numeric area_id becomes 0.
                province_id = this@ShareDetailBean.province_id?.toIntOrNull()
                city_id = this@ShareDetailBean.city_id?.toIntOrNull()
                area_id = this@ShareDetailBean.area_id?.toIntOrNull() ?: 0
            })
        }
    }

}
