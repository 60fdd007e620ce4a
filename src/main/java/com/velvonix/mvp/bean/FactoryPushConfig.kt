package com.velvonix.mvp.bean

/**
 * Push settings; each field's trailing comment gives its server key name. Low/high fields pair
 * into ranges, such as dailyLowRent to dailyHigRent. Numbers default to 0 and strings to empty, so
 * an unset range reads as 0 to 0.
 */
class FactoryPushConfig {
    var bookingPrice = 0.0//	booking_price	Number	预约看房价
    var rentType: Int = 0//rentType	int	出租方式
    var preSaleArea: Double = 0.0//	pre_sale_area	int	预售面积
    var province = ""//	province	String	省
    var provinceId = ""//	provinceId	String	省ID
    var city = ""//	city	String	市
    var cityId = ""//cityId	String	市ID
    var area = ""//	area	String	区/县
    var areaId = ""//	areaId	String	区/县ID
    var partyId = ""//	party_id	String	用户ID
    var pscId = ""//	psc_id	String	行业经纪人ID
    var lastUpdatedStamp = ""//	last_updatedstamp	String	最后更新时间
    var lastUpdatedTxStamp = ""//	last_updated_tx_stamp	String	最后更新时间

    var serviceArea = 0.0//	service_area	Number	服务面积
    var rentsAdvance = 0.0//	rents_advance	Number	租金提前支付（归集）
    var dailyLowRent = 0.0//	daily_low_rent	Number	 日租金范围（小）
    var dailyHigRent = 0.0//	daily_hig_rent	Number	 日租金范围（大）
    var anLowRent = 0.0//	an_low_rent	Number	 年租金范围（小）
    var anHigRent = 0.0//	an_hig_rent	Number	 年租金范围（大）
    var lowestRentArea = 0.0//	lowest_rent_area	Number	租/售面积区间(小)
    var highestRentArea = 0.0//	highest_rent_area	Number	租/售面积区间(大)
    var lookingType = 0//	looking_type	int	想租/想售类型：1.到意向金	到意向金
    var solicitingType = 0//	soliciting_type	int	出租类型：1.办公室	 出租类型：1.办公室...
    var sellType = 0//sell_type	int	出售类型：1.办公室	 出售类型：1.办公室...
    var lowestSellArea = 0.0//	lowest_sell_area	Number	出售面积区间(小)
    var highestSellArea = 0.0//	highest_sell_area	Number	出售面积区间(大)
    var lowestPrice = 0.0//lowest_price	Number	想租的价位(小)
    var highestPrice = 0.0//	highest_price	Number	想租的价位(大)
    var toHigPrice = 0.0//	 to_hig_price 	Number	创建的取最大价格（订阅场景用）
    var totLowPrice = 0.0//tot_low_price	Number	 创建的取最小价格（订阅场景用）
}
