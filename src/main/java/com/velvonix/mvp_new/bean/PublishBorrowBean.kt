/*
 * Holds the form data for publishing a borrow listing, split into three Gson-mapped sections under
 * the JSON keys "Borrow", "BorrowDetail" and "InfoPrivate", plus a draft flag. Every class here is
 * Serializable, so the whole tree can be written out with Java serialization as well as converted
 * to JSON. The extension function joins the three register fields of the basic section into one
 * display string.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Concatenates province, city and area with no separator, turning each null into an empty string;
 * for example "P", "C", null gives "PC", and all null gives "".
 */
fun PublishBorrowBean.BorrowBean.getRegisterLocation(): String {
    return "${register_pro ?: ""}${register_city ?: ""}${register_area ?: ""}"
}

/**
 * All three sections are nullable, so a parsed JSON document that omits a key leaves that section
 * null and callers must check before reading fields.
 */
class PublishBorrowBean : Serializable {
    @SerializedName("Borrow")
    var borrow: BorrowBean? = null

    @SerializedName("BorrowDetail")
    var borrowDetail: BorrowDetailBean? = null

    @SerializedName("InfoPrivate")
    var infoPrivate: InfoPrivateBean? = null

    var isDraft = false //草稿标志

    class BorrowBean : Serializable {
        var address: String? = null

        //入驻时间
        var entry_time: String? = null

        //所属行业
        var industry: String? = null

        //占地面积
        var oldamountland: String? = null

        //建筑面积
        var constructionarea: String? = null

        //车间面积
        var workshoparea: String? = null

        //办公面积
        var officearea: String? = null

        //单价
        var unitprice: String? = null

        //含税
        var tax: String? = null

        //公司名称
        var companyname: String? = null

        //获取方式
        var transfermode: String? = null

        var foundertype: String? = null

        //电话
        var phone: String? = null

        var point_x: String? = null

        var point_y: String? = null

        var title: String? = null

        var rentalInformation: String? = null

        /**
         * Price and area bounds come in Down/Up pairs and are kept as raw strings; nothing in this
         * class parses or compares them.
         */
        var priceDown: String? = null

        var priceUp: String? = null

        var areaDown: String? = null

        var areaUp: String? = null

        var frontage: String? = null

        var cfid: String? = null

        /**
         * List of Int tag values; stays null when the JSON has no such key.
         */
        var xq_rent_tag: List<Int>? = null

        var cf_thumb: String? = null

        var coverurl: String? = null

        var videoid: String? = null

        /**
         * register_pro, register_city and register_area are the three inputs that
         * getRegisterLocation joins.
         */
        var register_pro: String? = null

        var register_city: String? = null

        var register_area: String? = null

        /**
         * provinceid, city_id and area_id are separate from the register_* names above and are not
         * used by getRegisterLocation.
         */
        var provinceid: String? = null

        var city_id: String? = null

        var area_id: String? = null

        var userid: String? = null

        var borrow_time:String? = null

        var landarea: String? = null

        //总价
        var totalprice: String? = null

        //电话号码是否显示，默认1
        var phonedisplay: String? = "1"
    }

    /**
     * Serialized under "BorrowDetail"; trafficCondition and facilities are lists of Int values and
     * thumbArr is a list of strings, all null when absent.
     */
    class BorrowDetailBean : Serializable {
        var lease_term: String? = null

        //楼栋结构
        var buildingStructure: String? = null

        //楼栋类型
        var buildingType: String? = null

        var natural_gas: String? = null

        var lifting_height: String? = null

        var steam: String? = null

        var canteen: String? = null

        var dormRoom: String? = null

        var canteenArea: String? = null

        var dormitoryArea: String? = null

        //地基承载
        var groundBearing: String? = null

        //配电容量
        var transformer: String? = null

        var sewage: String? = null

        var kvaCapacity: String? = null

        var transCapacity: String? = null

        var driLoadWeight: String? = null

        var liftsLoadWeight: String? = null

        //楼栋数
        var numberBuildings: String? = null

        //交通状况
        var trafficCondition: List<Int>? = null

        var travelConve: String? = null

        //配套设施
        var facilities: List<Int>? = null

        //土地性质
        var natureLand: String? = null

        //楼层
        var storey: String? = null

        //备注
        var content: String? = null

        var landUse: String? = null

        var thumbArr: List<String>? = null

        /**
         * The start and end of the use period are two independent strings with no date parsing
         * here.
         */
        var periodUseStart: String? = null

        var periodUseEnd: String? = null
    }

    /**
     * Fields are non-null with "" defaults, so a bean built through the no-argument constructor
     * starts with empty strings rather than null.
     */
    class InfoPrivateBean : Serializable {
        //联系-物业
        var cost_user: String = ""

        //联系-电话
        var cost_phone: String = ""

        //地址
        var address: String = ""

        //备注
        var remark: String = ""
    }
}
