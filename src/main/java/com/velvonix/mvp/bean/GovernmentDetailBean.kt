/*
 * Holds a government listing's details and converts them into a PublishGovFactory for publishing.
 * The main record, images, contacts and tags are nested serializable beans. convertBean assigns
 * the government record directly. It maps each image, contact and tag into the factory's own
 * nested types, turning null strings into empty strings for images and contacts only. The collect,
 * login and report flags and the two unit labels come from the IOperation and IUnit interfaces.
 */
package com.velvonix.mvp.bean

import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.interfaces.IUnit

import java.io.Serializable

class GovernmentDetailBean : IOperation, IUnit, Serializable {
    override var canReport = false
    override var isCollect //是否被收藏
            = false
    override var isLogin //是否登录
            = false
    var government: GovernmentBean? = null
    var founder: FounderBean? = null

    /**
     * Both the area unit and the price unit default to the same square-metre label.
     */
    override var areaUnit //面积单位
            = "平米"
    override var priceUnit = "平米"//价格单位

    var imgs: List<ImgsBean>? = null
    var contacts: List<ContactsBean>? = null
    var tags: List<TagsBean>? = null

    /**
     * Requires government to be set, since the !! throws a NullPointerException when it is null.
     */
    fun convertBean(): PublishGovFactory {
        val govFactory = PublishGovFactory()
        govFactory.BasicInfo = government!!
        val imagesLocal = imgs?.map{ bean ->
            val it = PublishGovFactory.PublishGovernmentImgs()
            it.imgId = bean.imgId ?: ""
            it.imgName = bean.imgName ?: ""
            it.imgSrc = bean.imgSrc ?: ""
            it.imgType = bean.imgType ?: ""
            it.isAd = bean.isAd ?: ""
            it.position = bean.position ?: ""
            return@map it
        }?.toMutableList() ?: arrayListOf()
        govFactory.images = imagesLocal
        val contactsLocal = contacts?.map{ bean ->
            val it = PublishGovFactory.ContactsInfo()
            it.coDescription = bean.coDescription ?: ""
            it.coType = bean.coType ?: ""
            it
        }?.toMutableList() ?: arrayListOf()
        govFactory.Contact = contactsLocal
        val tagsLocal = tags?.map { bean ->
            val it = PublishGovFactory.GovernmentSellingPointBean()
            // Tag fields are copied as they are, so nulls pass through here.
            it.gdId = bean.gdId
            it.spDescription = bean.spDescription
            return@map it
        }?.toMutableList() ?: arrayListOf()
        govFactory.SellingPoint = tagsLocal
        return govFactory
    }

    /**
     * Every field starts as an empty string, or 0 for identity, but stays nullable so incoming
     * null values can still be stored.
     */
    class GovernmentBean : Serializable {
        var basicMating: String? = ""//基础配套
        var adDes: String? = ""
        var identity: Int? = 0 // 身份标识
        var thumbnailsSrc: String? = ""//缩略图


        var createdStamp: String? = ""//创建时间戳
        var city: String? = ""
        var createTime: String? = ""

        var tenderInvPro: String?=""


        var partyName: String? = ""//关联企业名称


        var cityId: String? = ""
        var gbiId: String? = ""
        var areaId: String? = ""
        var visitCount: String? = ""//访问量
        var gardenLevel: String? = ""
        var gardenType: String? = ""
        var isLicense: String? = "" //是否投资合作
        var area: String? = ""
        var province: String? = ""
        var provinceId: String? = ""
        var divest: String? = ""//投资方式
        var otherInfo: String? = "" //其它要求
        var planningCon: String? = "" //规划条件
        var divLandArea: String? = ""//用地面积
        var divHouseArea: String? = ""//房屋面积
        var gbTitle: String? = ""//标题
        var rentPrice: String? = ""//租金标签Text
        var rentArea: String? = ""//租金后面的平米数
        var gbDescription: String? = "" //PE/政策/租金信息
        var reportCount: String? = ""//举报次数
        var isClose: String? = "" //是否关闭
        var image: String? = ""//缩略图
        var rent: String? = "" //租金
        var founder: String? = ""//创建者
        var contactsDisplay: String? = ""//是否展示联系人
        var divLandPrice: String? = ""//用地价格
        var divHousePrice: String? = ""//房屋价格
        var collectCount: String? = ""//收藏
        /**
         * 价格
         */
        var discount: String? = ""//整租价格标签

    }

    /**
     * Fields start as null, and convertBean replaces any that remain null with empty strings.
     */
    class ImgsBean : Serializable {
        var imgId: String? = null
        var imgName: String? = null
        var imgSrc: String? = null
        var imgType: String? = null

        var isAd: String? = null //广告开关
        var position: String? = null
    }

    class ContactsBean : Serializable {
        var coDescription: String? = null
        var coType: String? = null
    }

    class TagsBean : Serializable {
        var gdId : String? = null
        var spDescription : String? = null
    }
}
