/*
 * Holds an entrust configuration: commission bounds kept as decimal strings, province, city and
 * area ids and names, and a row of Int fields that all default to 0.
 */
package com.velvonix.mvp.bean

class EntrustConfig {
    var sescId : String? = ""
    var partyId : String? = ""
    /**
     * Non-null with a "0.00" default, unlike the nullable strings around it, so callers need no
     * null check before using the bounds.
     */
    var commLowGold : String = "0.00"
    var commHigGold : String = "0.00"
    var provinceId : String? = ""
    var cityId : String? = ""
    var areaId : String? = ""
    var province : String? = ""
    var city : String? = ""
    var area : String? = ""

    var accountFirm: Int = 0

    var houseAgent : Int = 0
    var taxAccAgent : Int = 0
    var auctionCompany : Int = 0
    var bankRole : Int = 0
    var financeSecInst : Int = 0
    var realEstate : Int = 0
    var lawFirm : Int = 0
    var seniorExpert : Int = 0
    var isPayMoney : Int = 0
}
