/*
 * Holds the detail payload for one facilitator: a top-level view count and favorite flag, user
 * comments, the full MainBean record and a paged RecommendBean of related FacilitatorListBean
 * items. The outer class and its nested CommentBean, MainBean and RecommendBean implement
 * Serializable, so the whole graph can pass through Java serialization as one unit. Through
 * IOperation it exposes canReport and isCollect, and isCollect is derived from favorite.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp.bean.interfaces.IOperation
import java.io.Serializable

class FacilitatorDetailBean : Serializable, IOperation {

    /**
     * Top-level view count typed Int, separate from MainBean.browse, which is typed String.
     */
    var browse: Int  = 0

    /**
     * Source for isCollect, whose getter returns this value, so changing favorite changes the
     * reported collect state.
     */
    var favorite: Boolean = false

    /**
     * Nullable, so readers must handle both null and an empty list.
     */
    var comment: List<CommentBean>? = null
    var main: MainBean? = null
    var recommend: RecommendBean? = null

    class CommentBean : Serializable {
        var comment_content: String? = null
        var create_time: String? = null
        var head_img: String? = null
        var nickname: String? = null
        var pick: String? = null
        var username: String? = null
    }

    /**
     * Every field except store is a nullable String, including numeric-looking ones such as id,
     * browse, point_x and point_y, so callers must parse them and handle null or non-numeric text.
     */
    class MainBean : Serializable {
        var address: String? = null
        var area_id: String? = null
        var browse: String? = null
        var cardimg: String? = null
        var city_id: String? = null
        var collection: String? = null
        var com_log_time: String? = null
        var companyname: String? = null
        var createdate: String? = null
        var default_img: String? = null
        var fen_people: String? = null
        var fen_score: String? = null
        var fen_star: String? = null
        var genre_id: String? = null
        var goodcity: String? = null
        var goodcity_str: String? = null
        var goodfield: String? = null
        var goodfield_str: String? = null
        var goodpro: String? = null
        var goodpro_str: String? = null
        var id: String? = null
        var imglist: String? = null
        var imglist_card: String? = null
        var imglist_identity: String? = null
        var imglist_license: String? = null
        var imglist_qualification: String? = null
        var introduction: String? = null
        var laud_count: String? = null
        var laud_type: String? = null
        var licenseimg: String? = null
        var name: String? = null
        var nature: String? = null
        var nickname: String? = null
        var paymoney: String? = null
        var paystatus: String? = null
        var paytime: String? = null
        var peo_num: String? = null
        var phone: String? = null
        var point_x: String? = null
        var point_y: String? = null
        var production_type: String? = null
        var professor: String? = null
        var province_id: String? = null
        var range: String? = null
        var remark: String? = null
        var rotate: String? = null
        var ser_type: String? = null
        var service_type: String? = null
        var show_time: String? = null
        var spread_time: String? = null
        var status: String? = null
        /**
         * Nullable Boolean with three states (true, false, null), so test it with == true rather
         * than as a plain condition.
         */
        var store: Boolean? = null
        var top_time: String? = null
        var user_id: String? = null
        var work_time: String? = null
    }

    /**
     * Paging wrapper: list holds the current page's items, and the Int and Boolean fields below
     * describe the page's position and size.
     */
    class RecommendBean : Serializable {
        /**
         * Items are FacilitatorListBean, so each recommended entry brings that class's itemType
         * and dataVo.
         */
        var list: List<FacilitatorListBean>? = null

        var count: Int = 0
        var pageCount: Int = 0
        var pageNow: Int = 0
        var pageSize: Int = 0
        var isFirst: Boolean = false
        var isLast: Boolean = false

        class ListBean {
            var browse: Int = 0
            var collection: Int = 0
            var companyname: String? = null
            var createdate: String? = null
            var default_img: String? = null
            var genre_id: String? = null
            var id: Int = 0
            var name: Int = 0
            var paystatus: Int = 0
            var phone: Int = 0
            var professor: String? = null
            var ser_type: String? = null
            var service_type: String? = null
            var show_time: String? = null
            var user_id: Int = 0
        }
    }

    /**
     * Defaults to false and nothing in this class assigns it, so it stays false unless a caller or
     * deserializer writes it.
     */
    override var canReport: Boolean = false

    // Reads report the favorite flag; the stored value is only written
    override var isCollect: Boolean = false
        get() = favorite
}
