/*
 * Holds a share's detail response: the main record, the user who posted it, a page of recommended
 * items and a nullable favorite flag. isCollect is worked out from favorite on each read.
 * updateBean copies thirteen of main's fields into a new V2BelviVikBean stored under the key
 * "update", and turns any null into an empty string. convert adds nothing and returns an empty
 * map.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import java.io.Serializable

class V2ShareDetailBean : ConvertData(), Serializable, IOperation {

    /**
     * Null here counts as not collected, the same as false.
     */
    var favorite: Boolean? = null

    var main: MainBean? = null
    var user: UserBeanX? = null

    var recommend: RecommendBean? = null

    /**
     * The getter never reads a stored value and only checks favorite: null gives false, false
     * gives false, and true gives true.
     */
    override var isCollect: Boolean = false
        get() = favorite != null && favorite == true

    /**
     * Builds the edit payload as a single "update" entry holding a V2BelviVikBean copied from
     * main. Any field missing from main, or every field when main is null, is sent as an empty
     * string rather than null.
     */
    override val updateBean: Map<String, Serializable>
        get() {
            // A new map and bean are built on every read, so each caller gets its own objects
            // rather than a shared one.
            val arrayMap = androidx.collection.ArrayMap<String, Serializable>()
            val v2BelviVikBean = V2BelviVikBean()
            v2BelviVikBean.settle_accounts = main?.settle_accounts ?: ""
            v2BelviVikBean.exclusive = main?.exclusive ?: ""
            v2BelviVikBean.expiry_time = main?.expiry_time ?: ""
            v2BelviVikBean.first_resource = main?.first_resource ?: ""
            v2BelviVikBean.phone = main?.phone ?: ""
            v2BelviVikBean.price = main?.price ?: ""
            v2BelviVikBean.remark = main?.remark ?: ""
            v2BelviVikBean.title = main?.title ?: ""
            v2BelviVikBean.share_id = main?.share_id ?: ""
            v2BelviVikBean.mousreal = main?.mousreal ?: ""
            v2BelviVikBean.province_id = main?.province_id ?: ""
            v2BelviVikBean.city_id = main?.city_id ?: ""
            v2BelviVikBean.area_id = main?.area_id ?: ""
            // "update" is the only key, so the map always holds exactly one entry.
            arrayMap["update"] = v2BelviVikBean
            return arrayMap
        }

    /**
     * Starts as false for every instance.
     */
    override var canReport = false


    /**
     * Every field is a nullable String, even price-like and id-like values. updateBean copies only
     * some of them, so report, status, browse and the other fields it skips are never sent.
     */
    class MainBean : Serializable {
        var expiry_time: String? = null
        var report: String? = null
        var city_id: String? = null
        var low_price: String? = null
        var exclusive: String? = null
        var settle_accounts: String? = null
        var province: String? = null
        var is_exchange: String? = null
        var user_id: String? = null
        var title: String? = null
        var onclick: String? = null
        var end_time: String? = null
        var remark: String? = null
        var version: String? = null
        var price: String? = null
        var is_delete: String? = null
        var area: String? = null
        var province_id: String? = null
        var collection: String? = null
        var auction_time: String? = null
        var first_resource: String? = null
        var phone: String? = null
        var city: String? = null
        var browse: String? = null
        var auction_user_id: String? = null
        var area_id: String? = null
        var mousreal: String? = null
        var status: String? = null
        var auction_status: String? = null
        var create_time: String? = null
        var share_id: String? = null
    }

    /**
     * Poster details shown with the share. All four fields are nullable strings.
     */
    class UserBeanX : Serializable {
        var phone: String? = null
        var head_img: String? = null
        var groupid: String? = null
        var username: String? = null
    }

    /**
     * One page of recommended shares. list stays null when it is missing, the counters default to
     * 0 and the flags default to false.
     */
    class RecommendBean : Serializable {
        var isLast = false
        var count = 0
        var list: MutableList<ShareDataListBean>? = null
        var pageSize = 0
        var isFirst = false
        var pageNow = 0
        var pageCount = 0
    }

    /**
     * Always returns an empty map, whatever the bean holds.
     */
    override fun convert() = emptyMap<String, Any>()
}
