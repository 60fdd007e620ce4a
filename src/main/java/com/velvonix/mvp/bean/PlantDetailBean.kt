/*
 * Holds one plant listing's details as nested beans (basicInfo, detailInfo, rounds, tags,
 * contacts, founder) and derives display strings from their codes in computed getters. No getter
 * caches anything, so each read reflects the current nested beans. convertBean copies the data
 * into a PublishFactory. Every nested class is Serializable too, which Java serialization needs
 * for the whole object graph to serialize.
 */
package com.velvonix.mvp.bean

import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.interfaces.IUnit
import java.io.Serializable

class PlantDetailBean : IOperation, IUnit, Serializable {
    /**
     * This unit is appended after every area value in typeArea, typeDormRoom and typeCantee, so
     * changing it changes all of them.
     */
    override var areaUnit: String = "平米"

    override var priceUnit: String = "平米"

    override var isLogin: Boolean = false

    override var isCollect: Boolean = false

    override var canReport: Boolean = false

    // Extend Properties
    val typeTenementCondition: String
        get() = when (basicInfo?.propertySituation) {
            0 -> "股权转让"
            1 -> "资产转让"
            else -> "未知"
        }

    val typeTransferMethod: String
        get() = when (basicInfo?.transferMode) {
            0 -> "股权转让"
            // Codes 1 and 2 share a label.
            1, 2 -> "资产转让"
            else -> "未知"
        }

    val typeTotalPrice: String
        get() = when (basicInfo?.pTypeId) {
            // 出售
            0, 2 -> {
                if (isEmpty2(basicInfo?.totalPrice) || (basicInfo?.totalPrice?.toDouble() ?: 0.0) == 0.0) {
                    "面议"
                } else {
                    "${basicInfo?.totalPrice}万"
                }
            }
            // 出租
            1, 3 -> {
                // Same zero and empty rule as the sale branch, applied to annualRent.
                if (isEmpty2(basicInfo?.annualRent) || (basicInfo?.annualRent?.toDouble() ?: 0.0) == 0.0) {
                    "面议"
                } else {
                    "${basicInfo?.annualRent} 万/年"
                }
            }
            else -> "未知"
        }

    val typeUnitPrice: String
        get() = when (basicInfo?.pTypeId) {
            // 出售
            0 -> "${basicInfo?.unitPrice} 元/平米"
            // 出租
            1 -> "${basicInfo?.dailyRent} 元/平米/天"
            2, 3 -> "无"
            else -> "未知"
        }

    val typeArea: String
        get() = when (basicInfo?.pTypeId) {
            0,
            1 -> "${basicInfo?.constructionArea}$areaUnit"
            // Types 2 and 3 show a range. Example: areaDown "100", areaUp "500" gives "100平米 ~
            // 500平米".
            2, 3 -> "${basicInfo?.areaDown}$areaUnit ~ ${basicInfo?.areaUp}$areaUnit"
            else -> "未知"
        }

    val typePeriod: String
        get() = "${detailInfo?.periodUseStart} ~ ${detailInfo?.periodUseEnd}"

    val typeDormRoom: String
        get() = when (detailInfo?.dormRoom) {
            "0" -> "有宿舍 ${detailInfo?.dormitoryArea}$areaUnit"
            else -> "无宿舍"
        }

    val typeCantee: String
        get() = when (detailInfo?.canteen) {
            "0" -> "有食堂 ${detailInfo?.canteenArea}$areaUnit "
            else -> "无食堂"
        }

    val locationArea: String
        get() = "${basicInfo?.province}${basicInfo?.city}${basicInfo?.area}"

    /**
     * %s also renders null as "null". Example: province "A", city "B", area "C", adDes "D" gives
     * "ABC D".
     */
    val fullAddr: String get() = "${String.format("%s%s%s", basicInfo?.province, basicInfo?.city, basicInfo?.area)} ${basicInfo?.adDes}"

    var rounds: List<RoundsBean>? = null
    var basicInfo: BasicInfoBean? = null
    var detailInfo: DetailInfoBean? = null
    var tags: List<TagsBean>? = null
    var contacts: List<ContactsBean>? = null

    var founder: FounderBean? = null

    /**
     * Requires basicInfo and detailInfo to be set, since !! throws NullPointerException otherwise.
     * Contacts and tags are mapped into new objects, while rounds is assigned by reference. Null
     * lists become empty ArrayLists, not null.
     */
    fun convertBean(): PublishFactory {
        val factory = PublishFactory()
        factory.basic = basicInfo!!
        factory.detail = detailInfo!!
        factory.image = rounds
        factory.contact = contacts?.map {
            val contact = PublishFactory.PublishFactoryContact()
            // The contact's ciId is stored as the factory's coId.
            contact.coId = it.ciId
            contact.coType = it.coType
            contact.coDescription = it.coDescription
            contact
        }?.toMutableList() ?: ArrayList()
        factory.sellingPoint = tags?.map {
            val point = PublishFactory.PublishFactorySellingPoint()
            point.pdId = it.pdId
            point.spDescription = it.spDescription
            point
        }?.toMutableList() ?: ArrayList()
        return factory
    }

    /**
     * A separate flag from isLogin; nothing in this class keeps the two in step.
     */
    var isIsLogin = false

    class RoundsBean : Serializable {
        var imgName: String? = ""
        var plId: String? = ""
        var imgId: String? = ""
        var position: String? = ""
        var partyId: String? = ""
        var imgSrc: String? = ""
        var imgType: String? = ""
    }

    class BasicInfoBean : Serializable {
        /**
         * With the default 0, typeTenementCondition shows the code-0 label when the field is never
         * set.
         */
        var propertySituation: Int? = 0
        var plId: String? = ""
        var plDescription: String? = ""
        var thumbnailsSrc: String? = ""
        var county: String? = ""
        var landArea: String? = ""
        var officeArea: String? = ""
        var contactsDisplay: String? = ""
        var cityId: String? = ""
        var landLife: String? = ""
        var province: String? = ""
        var fullArea: String? = ""
        var transferMode: Int? = 0
        var isDeal: Int? = 0
        var oldAmountLand: String? = ""
        var longitude: String? = ""
        var area: String? = ""
        var unitPrice: String? = ""
        /**
         * Defaults are non-empty here, unlike most fields in this class.
         */
        var rentalInformation: String? = "0"
        var isExport: String? = ""
        var provinceId: String? = ""
        var transferTaxes: Int? = 0
        var founderType: Int? = 0
        var pollutionPermits: String? = ""
        var city: String? = ""
        var totalPrice: String? = ""
        var latitude: String? = ""
        var industry: String? = ""
        var landmarks: String? = ""
        var priceDown: String? = ""
        var visitCount: String? = ""
        var plProportion: String? = ""
        var countyId: String? = ""
        var isLicense: Int? = 0
        var plStatus: String? = ""
        var workshopArea: String? = ""
        var frontage: String? = ""
        var isTax: String? = ""
        var constructionArea: String? = ""
        var isClose: String? = ""
        /**
         * The "0.0" default means typeUnitPrice shows "0.0 元/平米/天" for an unset rental price.
         */
        var dailyRent: String? = "0.0"
        var founder: String? = ""
        var areaDown: String? = ""
        var collectCount: String? = ""
        var plTitle: String? = ""
        var adDes: String? = ""
        /**
         * The default 0 routes an unset type to the first branch of typeTotalPrice, typeUnitPrice
         * and typeArea.
         */
        var pTypeId: Int? = 0
        var annualRent: String? = ""
        var areaId: String? = ""
        var areaUp: String? = ""
        var createTime: String? = ""
        var rentableLife: String? = ""
        var managementFee: String? = ""
        var reportCount: String? = ""
        var priceUp: String? = ""
    }

    class DetailInfoBean : Serializable {
        var dormitoryArea: String? = ""
        var plId: String? = ""
        var canteenArea: String? = ""
        var transformer: String? = ""
        var industry: String? = ""
        var natureLand: String? = ""
        var groundBearing: String? = ""
        var liftsLoadWeight: String? = ""
        var kvaCapacity: String? = ""
        var travelConve: String? = ""
        var plDeId: String? = ""
        var periodUseEnd: String? = ""
        var numberBuildings: String? = ""
        var driLoadWeight: String? = ""
        var buildingStructure: String? = ""
        var canteen: String? = ""
        var dormRoom: String? = ""
        var periodUseStart: String? = ""
        var transCapacity: String? = ""
        var facilities: String? = ""
        var trafficCondition: String? = ""
        var buildingType: String? = ""
        var landUse: String? = ""
    }


    class TagsBean : Serializable {
        /**
         * Unlike the other nested beans, tag and contact fields default to null, so mapped factory
         * entries can carry nulls.
         */
        var pdId: String? = null
        var plId: String? = null
        var spDescription: String? = null
    }

    class ContactsBean : Serializable {
        var ciId: String? = null
        var coDescription: String? = null
        var coType: String? = null
        var partyId: String? = null
    }
}
