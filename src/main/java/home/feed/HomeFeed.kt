/*
 * Holds one home-screen feed payload as Serializable nested types: banner and mid lists, hot
 * items, new-hot messages and articles, plus code strings and demand and supply figures with their
 * increments. Every outer field is a val with a null or empty default.
 */
package home.feed

import com.velvonix.lib.router.LegacyRouteNode
import java.io.Serializable

class HomeFeed : Serializable {
    val banner: List<HomeFeedBanner>? = null
    val hot: List<HomeFeedHot>? = null
    val mid: List<HomeFeedBanner>? = null
    val newhot: List<HomeFeedNewHot>? = null
    val article: List<HomeFeedArticle>? = null
    val lc_code: String = ""
    val tran_code: String = ""
    val demand: String? = null
    val supply: String? = null
    val demand_increment: String? = null
    val supply_increment: String? = null


    /**
     * Used for both the banner and mid lists.
     */
    class HomeFeedBanner : Serializable {
        var ak_id: String? = null
        var banner_thumb: String? = null
        var banner_type: String? = null
        var title: String? = null
        var remark: String? = null

        /**
         * Builds a route from a banner, and a null banner_type becomes an empty string. For
         * example, banner_type null and title "A" give LegacyRouteNode("", remark, ak_id, "A").
         */
        fun toRouteParams(): LegacyRouteNode = LegacyRouteNode(banner_type ?: "", remark, ak_id, title)

        override fun toString(): String {
            return "BannerBean(ak_id=$ak_id, banner_thumb=$banner_thumb, banner_type=$banner_type, title=$title, remark=$remark)"
        }
    }

    class HomeFeedHot : Serializable {
        var ak_id: String? = null
        var banner_thumb: String? = null
        var banner_type: String? = null
        var title: String? = null
    }

    /**
     * Unlike the other item classes, all three fields are non-null and fixed at construction, and
     * equality compares mes, phone and type.
     */
    data class HomeFeedNewHot(val mes: String, val phone: String, val type: String) : Serializable {
        override fun toString(): String {
            return "NewHot(mes=$mes, phone=$phone, type=$type)"
        }
    }

    class HomeFeedArticle : Serializable {
        var article_type: String? = null
        var articleid: String? = null
        var title: String? = null
    }
}
