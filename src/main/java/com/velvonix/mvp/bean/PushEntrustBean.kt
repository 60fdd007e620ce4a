package com.velvonix.mvp.bean

/**
 * Every field is a nullable String that starts as "", so an unset field reads as empty until
 * something assigns null.
 */
class PushEntrustBean {
    var lastUpdatedTxStamp: String? = ""
    var createdStamp: String? = ""
    var createdTxStamp: String? = ""
    var lastUpdatedStamp: String? = ""
    var partyId: String? = ""//动态域申请客户信息partyId
    var financeSecInst: String? = ""//金融证券机构
    var bankRole: String? = ""// 银行
    var taxAccAgent: String? = ""// 税务
    var lawFirm: String? = ""// 法律法规
    var realEstate: String? = ""// 地产
    var seniorExpert: String? = ""// 高管招聘
    var houseAgent: String? = ""// 房地产中介代理
    var auctionCompany: String? = ""// 拍卖公司
    var accountFirm: String? = ""// 会计事务所
    var pescId: String? = ""// 动态域基本信息pescId
    /**
     * Both commission bounds are text, so comparing them means parsing each first.
     */
    var commHigGold: String? = ""//动态域申请客户信息销售提成上限
    var commLowGold: String? = ""//动态域申请客户信息销售提成下限
    var isPayMoney: String? = ""//动态域申请客户信息是否付费申请客户
    var province: String? = ""    //省（广西省）
    var provinceId: String? = ""  //province_id
    var city: String? = ""    //市  （河池市）
    var cityId: String? = ""  //city_id
    var area: String? = ""    //区 (河池市)
    var areaId: String? = ""  //area_id

}
