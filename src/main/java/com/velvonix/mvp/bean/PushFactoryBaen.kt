package com.velvonix.mvp.bean

class PushFactoryBaen {
    /**
     * Ids default to "0", not empty, so an unset id still parses as a number.
     */
    var partyId: String? = "0"  //权属partyId
    var pscId: String? = "0"    //权属pscId
    /**
     * Prices and areas are strings defaulting to "0.00", so an unset value parses as zero instead
     * of failing.
     */
    var bookingPrice: String? = "0.00"  //合约价
    var totLowPrice: String? = "0.00"   //拿地价下限价
    var toHigPrice: String? = "0.00"    //拿地价上限价
    var preSaleArea: String? = "0.00"   //预售面积
    var highestPrice: String? = "0.00"  //最高价格
    var lowestPrice: String? = "0.00"   //最低价格
    var highestSellArea: String? = "0.00"   //最大销售面积
    var lowestSellArea: String? = "0.00"    //最小销售面积
    var highestRentArea: String? = "0.00"   //最大租赁面积
    var lowestRentArea: String? = "0.00"    //最小租赁面积
    var dailyLowRent: String? = "0.00"  //日租金
    var dailyHigRent: String? = "0.00"  //日租金
    var anLowRent: String? = "0.00" //年租金
    var anHigRent: String? = "0.00" //年租金
    var serviceArea: String? = "0.00"   //服务面积
    var rentsAdvance: String? = "0.00"  //租金预付
    /**
     * The four type fields are non-null, unlike the rest, and start at "0".
     */
    var solicitingType: String = "0"    //询盘类型
    var lookingType: String = "0"   //求购类型
    var sellType: String = "0"  //出售权益类型
    var rentType: String = "0"  //出租面积类型
    var lastUpdatedTxStamp: String? = ""
    var createdStamp: String? = ""
    var createdTxStamp: String? = ""
    var lastUpdatedStamp: String? = ""
    //城市选择用到的字段
    var province: String? = ""    //省（广西省）
    /**
     * A place never picked has id "0" and an empty name.
     */
    var provinceId: String? = "0"  //province_id
    var city: String? = ""    //市  （河池市）
    var cityId: String? = "0"  //city_id
    var area: String? = ""    //区 (河池市)
    var areaId: String? = "0"  //area_id

}
