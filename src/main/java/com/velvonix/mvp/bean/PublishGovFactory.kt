/*
 * Holds everything sent when publishing a government investment-promotion project in one
 * Serializable object: basic info, contacts, selling points, images and a list of strings. The
 * nested classes are the element types of these lists. Every field starts non-null, but several
 * types allow null, so readers should still check them.
 */
package com.velvonix.mvp.bean

import java.io.Serializable

class PublishGovFactory: Serializable {
    var BasicInfo: GovernmentDetailBean.GovernmentBean? = GovernmentDetailBean.GovernmentBean()
    /**
     * Contact and SellingPoint are read-only List types. To change them, assign a new list rather
     * than adding to the existing one.
     */
    var Contact:List<ContactsInfo> = ArrayList<ContactsInfo>()
    var SellingPoint:List<GovernmentSellingPointBean> = ArrayList<GovernmentSellingPointBean>()
    var images:List<PublishGovernmentImgs>? = ArrayList<PublishGovernmentImgs>()
    /**
     * Unlike the List fields, round is a mutable ArrayList, so items can be added in place. It may
     * also be null.
     */
    var round:ArrayList<String>? = ArrayList<String>()

    class ContactsInfo :Serializable{
        var ciId: String = ""  //contacts_id(主键)
        var coType: String = ""  //联系人的身份名称
        var coDescription: String = ""  //联系人身份描述
    }
    /**
     * This class does not implement Serializable, unlike the other nested classes. All of its
     * fields are nullable strings.
     */
    class GovernmentBasicInfoBean{
        var gbTitle: String? = ""    //招商项目名称
        var area: String? = ""    //区 (河池市)
        var areaId: String? = ""  //area_id
        var city: String? = ""    //市  (河池市)
        var cityId: String? = ""  //city_id
        var province: String? = ""    //省（广西省）
        var provinceId: String? = ""  //province_id
        var gbDescription: String? = ""    //招商项目描述
        var identity: String? = ""  //发布人身份描述
        var discount: String? = "" //补贴优惠政策
        var divLandPrice: String? = ""  //土地分割价格
        var divLandArea: String? = ""  //土地分割面积
        var rentArea: String? = ""    //租用面积
        var rentPrice: String? = ""    //租用价格
        var adDes: String? = ""    //广告描述
        var planningCon: String? = ""  //规划条件
        var basicMating : String? =""//基础配套
        var gardenType : String? = "" //园区类型
        var gardenLevel : String? = ""//园区等级
        var divHousePrice: String? = ""  //厂房分割价格
        var divHouseArea: String? = ""  //厂房分割面积
        var divest: String? = ""//分割档次
        var tenderInvPro: String? = "" //招商投入产出
        var otherInfo: String? = "" //其他招商条件
    }
    class GovernmentSellingPointBean:Serializable{
        var gdId: String? = ""    //publish_goverment_details（招商详情）表的主键
        var spDescription: String? = ""    //招商项目卖点描述
    }
    /**
     * Every image field is a non-null string defaulting to empty. This includes isAd, whose value
     * is kept as text rather than a boolean.
     */
    class PublishGovernmentImgs:Serializable{
        var imgName: String = ""    //股权招商地产发布图片名称（信息完善后图片名称）
        var imgSrc: String = ""     //股权招商地产发布图片地址（默认显示小图）
        var imgType: String = ""    //图片类型
        var isAd: String = ""       //是否广告(默认否)
        var position: String = ""   //位置
        var imgId: String = ""
    }
}
