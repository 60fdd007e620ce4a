/*
 * Holds the form data for publishing a buy listing in the same shape as the borrow form: a draft
 * flag plus Gson-mapped sections under "Buy", "BuyDetail" and "InfoPrivate". Each section is a
 * nested Serializable class, so the object graph can be serialized whole. The extension function
 * builds one location string from the three register fields of the basic section.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Joins register_pro, register_city and register_area with no separator, with null read as empty;
 * "P", null, "A" gives "PA".
 */
fun PublishBuyBean.BuyBean.getRegisterLocation(): String {
    return "${register_pro ?: ""}${register_city ?: ""}${register_area ?: ""}"
}

class PublishBuyBean : Serializable {

    /**
     * Unannotated, so Gson maps it under the field name "isDraft".
     */
    var isDraft: Boolean = false

    //基本信息
    @SerializedName("Buy")
    var buy: BuyBean? = null

    /**
     * Keys equal the property names; note the land field here is spelled landArea, so its JSON key
     * is "landArea" and not the lower-case form used in the borrow bean.
     */
    class BuyBean : Serializable {

        var title: String? = null              //标题
        var priceUp: String? = null            //价格上限
        var priceDown: String? = null          //价格下限
        var area_id: String? = null            //区域id
        var cfid: String? = null               //商品id
        var city_id: String? = null            //城市id
        var provinceid: String? = null         //省份id
        var address: String? = null            //详细地址
        var point_x: String? = null            //纬度
        var point_y: String? = null            //经度
        var userid: String? = null             //用户id
        var videoid: String? = null            //视频id
        /**
         * Starts as "" while coverurl starts as null, so a fresh bean carries an empty cf_thumb
         * but no coverurl.
         */
        var cf_thumb: String? = ""         //封面图
        var coverurl: String? = null         //封面图
        var landArea: String? = null           //土地面积
        var unitprice: String? = null          //单价
        var totalprice: String? = null         //总价
        var companyname: String? = null        //公司名称
        var frontage: String? = null           //门面
        var constructionarea: String? = null   //建筑面积
        var officearea: String? = null         //办公面积
        var workshoparea: String? = null       //车间面积
        var transCapacity: String? = null      //可转让量
        var foundertype: String? = null        //成立类型
        var transfermode: String? = null       //转让方式
        var industry: String? = null           //行业
        var register_pro: String? = null       //注册所在省
        var register_city: String? = null      //注册所在市
        var register_area: String? = null      //注册所在区(县)
        var areaUp: String? = null             //面积上限
        var areaDown: String? = null           //面积下限
        var tax: String? = null                //缴税
        var phone: String? = null              // 手机号
        /**
         * Defaults to "1", so the phone is shown unless a caller sets "0".
         */
        var phonedisplay: String? = "1"        //电话是否显示 0隐藏 1显示
        /**
         * Int tag list, null until set or parsed.
         */
        var xq_sell_tag: List<Int>? = null              //营销标签
    }

    //高级信息
    @SerializedName("BuyDetail")
    var buyDetail: BuyDetailBean? = null

    /**
     * Mapped under "BuyDetail"; every field is a nullable string except the three lists at the
     * end.
     */
    class BuyDetailBean : Serializable {

        var content: String? = null                      //其他描述
        var landUse: String? = null                      //土地用途
        var natureLand: String? = null                   //土地性质
        var lifting_height: String? = null               //层  高
        var numberBuildings: String? = null              //栋数
        var groundBearing: String? = null                //地耐力
        /**
         * Start and end of the use period are stored as separate strings, with no date parsing or
         * ordering check in this class.
         */
        var periodUseStart: String? = null               //使用期限   开始日期
        var periodUseEnd: String? = null                 //使用期限   结束日期
        var buildingStructure: String? = null            //建筑结构
        var buildingType: String? = null                 //建筑类型
        var liftsLoadWeight: String? = null              //升降货梯载重
        var driLoadWeight: String? = null                //行车载重
        var sewage: String? = null                       //排污量吨/月
        var steam: String? = null                        //蒸汽吨/小时
        var natural_gas: String? = null                  //天然气m3/小时
        var kvaCapacity: String? = null                  //千伏安容量
        var transformer: String? = null                  //变压器
        var storey: String? = null                       //厂房层数总
        var dormitoryArea: String? = null                //宿舍面积
        var dormRoom: String? = null                     //宿舍房间数
        var canteen: String? = null                      //餐厅
        var canteenArea: String? = null                  //餐厅面积
        var travelConve: String? = null                  //出行便利
        var facilities: List<Int>? = null                      //配套设施
        var thumbArr: List<String>? = null                     //图片列表
        var trafficCondition: List<Int>? = null                      //交通条件
    }

    /**
     * Gson maps this section from the JSON key "InfoPrivate".
     */
    @SerializedName("InfoPrivate")
    var infoPrivate: InfoPrivateBean? = null

    /**
     * A separate type from PublishBorrowBean.InfoPrivateBean despite the same four fields, so one
     * cannot be assigned where the other is expected; defaults are "" so none of them starts null.
     */
    class InfoPrivateBean : Serializable {

        var cost_user: String = ""                    //资料(owner 联系人)
        var cost_phone: String = ""                   //资料(phone 联系人电话)
        var address: String = ""                      //资料(address 详细地址)
        var remark: String = ""                       //资料(remark 详细描述)
    }

}
