/*
 * Carries one rental listing as three nested parts, which Gson maps from the JSON keys "Rent",
 * "RentDetail" and "InfoPrivate", plus a draft flag. Every nested class also implements
 * Serializable, which Java serialization of the outer object needs. Fields absent from the JSON
 * keep their initial values.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class RalvoLixBean : Serializable {


    @SerializedName("Rent")
    var rent: RentBean? = null

    @SerializedName("RentDetail")
    var rentDetail: RentDetailBean? = null

    @SerializedName("InfoPrivate")
    var infoPrivate: InfoPrivateBean? = null
    var isDraft = false

    class RentBean : Serializable {
        /**
         * userid : 用户id
         * unitprice : 平方米单价
         * area_id : 所在地区ID
         * city_id : 所在市ID
         * zu_tag : 房屋租用标签
         * landarea : 占地面积
         * address : 详细地址
         * phone : 联系方式
         * constructionarea : 建筑面积
         * workshoparea : 车间面积
         * managementfee : 物业费
         * pollutionpermits : 需要污染排放权证
         * taxation : 可开增值税
         * point_x : 经度
         * point_y : 纬度
         * title : 标题
         * lease_area : 租聘面积
         * surplus_area : 剩余面积
         * rentalInformation : 出租信息
         * propertysituation : 物权情况
         * property_time : 使用期限
         * rent_time : 租赁期限
         * rentprice : 租金
         * coverurl : 封面
         * foundertype : 发布人类型
         * industry : 行业
         * provinceid : 省份
         */
        var userid: String? = null
        /**
         * Several fields here, such as percent, rentableLife and officearea, are not covered by
         * the key list above.
         */
        var percent: String? = null
        var unitprice: String? = null
        var area_id: String? = null
        var city_id: String? = null
        /**
         * Multi-valued fields such as zu_tag are lists of integers rather than strings, so the
         * JSON must supply a number array.
         */
        var zu_tag: List<Int>? = null
        var landarea: String? = null
        var rentableLife: String? = null
        var officearea: String? = null
        var address: String? = null
        var phone: String? = null
        var constructionarea: String? = null
        var workshoparea: String? = null
        var managementfee: String? = null
        var pollutionpermits: String? = null
        var taxation: String? = null
        var point_x: String? = null
        var point_y: String? = null
        var title: String? = null
        var lease_area: String? = null
        var surplus_area: String? = null
        var rentalInformation: String? = null
        var propertysituation: String? = null
        var property_time: String? = null
        var rent_time: String? = null
        var rentprice: String? = null
        var coverurl: String? = null
        /**
         * foundertype and phonedisplay start as "1" rather than null. A bean built in code and
         * sent without setting them therefore carries "1".
         */
        var foundertype: String? = "1"
        var frontage: String? = null
        var industry: String? = null
        var provinceid: String? = null
        var cf_thumb: String? = null
        var cfid: String? = null
        /**
         * BigDecimal keeps the amount as an exact decimal, and it is itself Serializable as the
         * enclosing class needs.
         */
        var video_money: BigDecimal? = null
        var videoid: String? = null
        var phonedisplay: String? = "1"
    }


    class RentDetailBean : Serializable {

        var numberBuildings: String? = null
        var transCapacity: String? = null
        var trafficCondition: List<Int>? = null
        var buildingType: String? = null
        var transformer: String? = null
        var groundBearing: String? = null
        var kvaCapacity: String? = null
        var steam: String? = null
        var buildingStructure: String? = null
        var lifting_height: String? = null
        var landUse: String? = null
        var periodUseStart: String? = null
        var periodUseEnd: String? = null
        var facilities: List<Int>? = null
        var dormRoom: String? = null
        var dormitoryArea: String? = null
        var canteen: String? = null

        /**
         * This is the only list of strings in this class. trafficCondition and facilities hold
         * integers.
         */
        var thumbArr: List<String>? = null


        var content: String? = null
        var natural_gas: String? = null
        var sewage: String? = null
        var storey: String? = null
        var canteenArea: String? = null
        var natureLand: String? = null
        var travelConve: String? = null
        var liftsLoadWeight: String? = null
        var driLoadWeight: String? = null
    }

    /**
     * Unlike the other parts, these fields are non-null and start as empty strings, so a key
     * missing from the JSON leaves "" rather than null.
     */
    class InfoPrivateBean : Serializable {
        var cost_user: String = ""
        var cost_phone: String = ""
        var address: String = ""
        var remark: String = ""
    }
}
