/*
 * Holds one serializable listing record made of a main record with mostly string fields, a list of
 * companies, a page of recommended items and the posting user. Through IOperation it exposes
 * isCollect and canReport. isCollect is read through to main.is_collect, so it reflects whatever
 * main holds at the moment of reading. The nested classes are plain field holders, and only
 * MainBean and GoverCompany add any behavior.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp.bean.interfaces.IOperation
import java.io.Serializable
import java.util.Locale

class GarreTraNewBean : Serializable,
    IOperation {
    var main: MainBean? = null
    var gov_company: List<GoverCompany>? = null
    var recommend: RecommendBean? = null
    var user: UserBean? = null

    // Read from the main record; the setter only stores the local field.
    override var isCollect = false
        get() {
            // When main is null the getter returns false, whatever was assigned before. The
            // backing field written by the setter is never read by this getter.
            return main?.is_collect ?: false
        }
        set(isCollect) {
            field = isCollect
        }
    /**
     * canReport is a plain stored flag that defaults to false and, unlike isCollect, is not tied
     * to main.
     */
    override var canReport = false

    class MainBean : Serializable {
        var area: String? = null
        var area_id: String? = null
        var adDes: String? = null
        var city: String? = null
        var city_id: String? = null
        var gid: String? = null
        var paymoney: String? = null
        var paystatus: String? = null
        var visitCount: String? = null
        var contact: String? = null
        var create_time: String? = null
        var update_time: String? = null
        var imgId: String? = null
        var identity: String? = null
        var imgName: String? = null
        var imgSrc: String? = null
        var imgType: String? = null
        var collectCount: String? = null
        var report: String? = null
        var reportCount: String? = null
        var is_delete: String? = null
        /**
         * is_collect is the only non-nullable flag in MainBean, and it is the value the outer
         * isCollect getter returns.
         */
        var is_collect = false
        var license_mark: String? = null
        var gbTitle: String? = null
        var gbDescription: String? = null
        var coverurl: String? = null
        var otherInfo: String? = null
        var isLicense: String? = null
        var point_x: String? = null
        var point_y: String? = null
        var province: String? = null
        var provinceid: String? = null
        var status: String? = null
        var thumb: String? = null
        var userid: String? = null
        var username: String? = null
        var spread_time: String? = null
        var paytime: String? = null
        var creat_time: String? = null
        var gardenLevel: String? = null
        var planningCon: String? = null
        var tenderInvPro: String? = null
        var basicMating: String? = null
        var rentArea: String? = null
        var divHouseArea: String? = null
        var rent: String? = null
        var rentPrice: String? = null
        var divHousePrice: String? = null
        var divest: String? = null
        var divLandArea: String? = null
        var divLandPrice: String? = null
        var discount: String? = null
        var gardenType: String? = null

        var video_status: String? = null
        var vr_cover: String? = null
        var vr_url: String? = null
        var videoid: String? = null

        /**
         * Makes a case-insensitive substring test, so "Normal" or "NORMAL_PLAY" gives true. A null
         * video_status gives false, because the safe call yields null and null == true is false.
         * Locale.ROOT keeps the lowercasing the same on every device locale, for example one where
         * the dotted and dotless i differ.
         */
        fun checkVideoStatus(): Boolean {
            return video_status?.lowercase(Locale.ROOT)?.contains("normal") == true
        }
    }

    class RecommendBean : Serializable {
        /**
         * count, pageCount, pageNow and pageSize default to 0, and isFirst and isLast default to
         * false, until they are assigned.
         */
        var count = 0
        var isLast = false
        var isFirst = false
        var pageCount = 0
        var pageNow = 0
        var pageSize = 0
        /**
         * The list elements are GovListNewBean, not the nested ListBean declared below.
         */
        var list: List<GovListNewBean>? = null

        /**
         * ListBean keeps numeric values such as gid, paymoney and visitCount as Int, while
         * MainBean keeps the matching values as nullable strings.
         */
        class ListBean {
            var adDes: String? = null
            var gardenType = 0
            var highlight: HighlightBean? = null
            var user: UserBeanX? = null
            var area: String? = null
            var city: String? = null
            var gid = 0
            var gbTitle: String? = null
            var create_time: String? = null
            var update_time: String? = null
            var isLicense = 0
            var paytime: String? = null
            var paymoney = 0
            var collectCount = 0
            var paystatus = 0
            var visitCount = 0
            var province: String? = null
            var spread_time: String? = null
            var thumb: String? = null
            var userid = 0

            class UserBeanX {
                var groupid: String? = null
                var head_img: String? = null
                var phone: String? = null
                var username: String? = null
            }

            /**
             * address and title are each nullable lists of strings.
             */
            class HighlightBean : Serializable {
                var address: List<String>? = null
                var title: List<String>? = null
            }
        }
    }

    class UserBean : Serializable {
        var groupid: String? = null
        var head_img: String? = null
        var isHead_img = false
        var phone: String? = null
        var username: String? = null
    }

    class GoverCompany : Serializable {
        var id: String? = null
        var company: String? = null
        var company_ins: String? = null

        /**
         * Only these three fields are printed, and any null field appears as the text null.
         */
        override fun toString(): String {
            return "GoverCompany(id=$id, company=$company, company_ins=$company_ins)"
        }
    }
}
