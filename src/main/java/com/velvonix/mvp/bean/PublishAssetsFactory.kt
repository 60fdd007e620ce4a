/*
 * Holds the data for publishing an asset, and every class here implements Serializable.
 * AssetsBasicInfoBean keeps the text and numeric details, and the outer class attaches lists of
 * attachments, projects, contacts, images and points to it. Serializing the outer object also
 * serializes every object it references, so FileBean and each nested bean must be serializable as
 * well.
 */
package com.velvonix.mvp.bean

import java.io.Serializable
import java.util.ArrayList

class PublishAssetsFactory : Serializable {
    class AssetsBasicInfoBean : Serializable {
        var abiId: String? = ""
        var founderType: String? = "0" // 发布人类型
        var abiTitle: String? = ""  // 标题
        var founder: String? = ""  // 发布人姓名
        var createTime: String? = ""
        var provinceId: String? = ""
        var province: String? = ""
        var cityId: String? = ""
        var city: String? = ""
        var areaId: String? = ""
        var area: String? = ""
        var adDes: String? = ""
        var creditor: String? = "" // 债权人
        var contactsDisplay: Int? = 0 // 联系人展示类型
        /**
         * Price and count fields are strings that start at "0" rather than "", so a new bean
         * already holds a parseable zero, though assigning null is still allowed.
         */
        var appraisalPrice: String? = "0"
        var cooperateMode: Int? = 0
        var cooperateModeDes: String? = ""
        var projectPrice: String? = "0"
        var assType: Int? = 0
        var industry: String? = "0"
        var lawsuitStatus: Int? = 0  // 诉讼现状
        var executionType: Int? = 0  // 执行类型
        var assDescription: String? = ""  // 概要
        var collectCount: String? = "0"  // 收藏数量
        var reportCount: String? = "0"   // 报告数量
        var visitCount: String? = "0"
        var isLicense: Int? = 0 // 是否通过审核
        var isClose: Int? = 0 // 是否关闭
    }

    class PublishFactoryContact : Serializable {
        var plId: String? = ""
        var coId: String? = ""
        var coType: String? = ""
        var coDescription: String? = ""
    }


    /**
     * Every collection starts as an empty ArrayList, so a new instance has no null lists. The
     * types are still nullable read-only Lists, so a reader must null-check after assignment and
     * cannot add items through these references.
     */
    var assetsBasicInfo: AssetsBasicInfoBean? = AssetsBasicInfoBean()
    var atts: List<String>? = ArrayList()
    var projects: List<String>? = ArrayList()
    var contacts: List<ContactsBean>? = ArrayList()
    var images: List<FileBean>? = ArrayList()
    var points: List<PointsBean>? = ArrayList()

    /**
     * Unlike AssetsBasicInfoBean, every field of ContactsBean and PointsBean starts as null, so
     * readers must check for null even on a new instance.
     */
    class ContactsBean : Serializable{
        var ciId: String? = null
        var coDescription: String? = null
        var coType: String? = null
        var createdStamp: String? = null
        var createdTxStamp: String? = null
        var lastUpdatedStamp: String? = null
        var lastUpdatedTxStamp: String? = null
        var partyId: String? = null
    }

    class PointsBean : Serializable{
        var aiDescription: String? = null
        var aiId: String? = null
    }

}
