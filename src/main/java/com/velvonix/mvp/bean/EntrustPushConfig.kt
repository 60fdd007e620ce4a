/*
 * Holds entrust push settings: commission bounds, region names with their ids, and one Int per
 * role type. Every field has a non-null default.
 */
package com.velvonix.mvp.bean

class EntrustPushConfig {
    /**
     * Both bounds start at 0.0, and nothing here keeps low at or below high.
     */
    var commLowGold: Double = 0.toDouble()
    var commHigGold: Double = 0.toDouble()
    var province: String = ""
    var provinceId: String = ""
    var city: String = ""
    var cityId: String = ""
    var area: String = ""
    var areaId: String = ""
    var pescId: String = ""
    var isPayMoney = 0// 是否缴纳诚意金0不需要1需要
    var partyId: String = ""
    var seniorExpert: Int = 0
    var bankRole: Int = 0
    var realEstate: Int = 0
    var financeSecInst: Int = 0
    var taxAccAgent: Int = 0
    var houseAgent: Int = 0
    var lawFirm: Int = 0
    var accountFirm: Int = 0
    var auctionCompany: Int = 0
}
