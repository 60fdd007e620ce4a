/*
 * Holds an asset detail as one serializable object made of a main record, a page of recommended
 * listings and a user. The nested beans are Serializable too, so the whole tree can be serialized
 * with its parent. The collect state is read through main, so replacing main changes what
 * isCollect reports.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp.bean.interfaces.IOperation
import java.io.Serializable

class AssetsDetailNewBean : Serializable, IOperation{

    /**
     * Null until assigned, and while it is null isCollect reports false.
     */
    var main: MainBean? = null
    var recommend: RecommendBean? = null
    var user: UserBeanX? = null

    /**
     * Paging data for the recommended items: a count, first and last page flags, and the page
     * number and size, alongside the item list.
     */
    class RecommendBean : Serializable {
        var count: Int = 0
        var isFirst: Boolean = false
        var isLast: Boolean = false
        /**
         * Elements are of type AssetsListNewBean.
         */
        var list: List<AssetsListNewBean>? = null
        var pageCount: Int = 0
        var pageNow: Int = 0
        var pageSize: Int = 0

        /**
         * Numeric counters here are Int values defaulting to 0, and text fields are nullable
         * Strings.
         */
        class ListBean : Serializable {

            var aid: Int = 0
            var userid: Int = 0
            var abiTitle: String? = null
            var adDes: String? = null
            var thumb: String? = null
            var province: String? = null
            var city: String? = null
            var area: String? = null
            var industry: Int = 0
            var collection: Int = 0
            var onclick: Int = 0
            var update_time: String? = null
            var create_time: String? = null
            var founderType: Int = 0
            var appraisalPrice: Int = 0
            var executionType: Int = 0
            var cooperateMode: String? = null
            var paystatus: Int = 0
            var paytime: String? = null
            var head_img: String? = null
            /**
             * The element type is unchecked, so readers have to cast each item.
             */
            var highlight: List<*>? = null
            var user: UserBean? = null

            class UserBean : Serializable {

                var username: String? = null
                var phone: String? = null
                var head_img: String? = null
                var groupid: String? = null
            }
        }
    }

    /**
     * Has the same four fields as the nested UserBean but is a separate type, so values move
     * between the two only field by field.
     */
    class UserBeanX : Serializable {

        var username: String? = null
        var phone: String? = null
        var head_img: String? = null
        var groupid: String? = null
    }

    /**
     * Almost every field is a nullable String, including ids, counts and prices, so callers parse
     * any numbers themselves and have to handle null.
     */
    class MainBean : Serializable {

        var userid: String? = null
        var abiTitle: String? = null
        var adDes: String? = null
        var connect_url: String? = null
        var province: String? = null
        var provinceid: String? = null
        var city: String? = null
        var city_id: String? = null
        var area: String? = null
        var area_id: String? = null
        var industry: String? = null
        var onclick: String? = null
        var collection: String? = null
        var is_delete: String? = null
        var create_time: String? = null
        var update_time: String? = null
        var spread_time: String? = null
        var report: String? = null
        var status: String? = null
        var founderType: String? = null
        var appraisalPrice: String? = null
        var executionType: String? = null
        var projectPrice: String? = null
        var cooperateMode: String? = null
        var lawsuitStatus: String? = null
        var creditor: String? = null
        var assDescription: String? = null
        var is_license: String? = null
        var paystatus: String? = null
        var aid: String? = null
        var contact: String? = null
        var license_mark: String? = null

        /**
         * The only non-null scalar in this bean; it backs isCollect and defaults to false.
         */
        var is_collect: Boolean = false

        var assets_tag: List<String>? = null
        var thumb: List<String>? = null
        /**
         * Its element type is unchecked, unlike the String lists above.
         */
        var assets_files: List<*>? = null
    }

    /**
     * Only the stored flag changes on a write; reads never see it.
     * The collect state is taken from the main bean, not from the locally set flag.
     */
    override var isCollect: Boolean = false
        get() = main?.is_collect ?: false

    /**
     * Stays false until it is set.
     */
    override var canReport: Boolean = false
}
