/*
 * Holds one trade record as nullable, mutable strings and turns four of its status codes into
 * display labels through computed getters that call toStatusCode on every read. It also implements
 * IModelVo by packing its identifiers and title into a RequestParamsVo of type ENTRUST.
 */
package com.velvonix.mvp.bean

import com.velvonix.mvp.bean.interfaces.IModelVo
import com.velvonix.mvp.bean.vo.RequestParamsVo
import com.velvonix.ui.data.ItemTypes.ItemType
import com.velvonix.utils.toStatusCode

class MineTradeBean : IModelVo {

    /**
     * Every field, including amounts, counts and flags, is a nullable String with no validation,
     * so callers must parse and null-check the values themselves.
     */
    var adDes: String? = null
    /**
     * 认证通过时间
     */
    var approveTime: String? = null
    var areaId: String? = null
    var cityId: String? = null
    var closeTime: String? = null
    var collectCount: String? = null
    var commissionedGold: String? = null
    var completeTime: String? = null
    var createTime: String? = null
    var eDescription: String? = null
    /**
     * 委托标的ID
     */
    var eId: String? = null
    /**
     * 委托方
     */
    var ePartyId: String? = null
    var eRelPartyId: String? = null
    /**
     * 委托标的类型ID
     */
    var eTypeId: String? = null
    var eUndEndTime: String? = null
    var eUndStartTime: String? = null
    var earnestMoney: String? = null
    var earnestMoneyAcc: String? = null
    var entrustStatus: String? = null
    var entrustTitle: String? = null
    var epiId: String? = null
    var forecastReqDay: String? = null
    var isClose: String? = null
    var isDeal: String? = null
    var isGrade: String? = null
    /**
     * 认证
     */
    var isLicense: String? = null
    var partyRefundSta: String? = null
    var payEarnestMoney: String? = null
    var paymentStatus: String? = null
    var plId: String? = null
    var proContent: String? = null
    var proPartyId: String? = null
    var proPartyName: String? = null
    var proTel: String? = null
    var provinceId: String? = null
    var relRefundSta: String? = null
    var reportCount: String? = null
    var roleTypeId: String? = null
    var spId: String? = null
    var status: String? = null
    var surplusMoney: String? = null
    var undertakerNum: String? = null
    var visitCount: String? = null

    /**
     * isLicense codes 0 to 3 map to four certification labels, from not certified through failed.
     * Any other code returns null.
     */
    val lisenceString: String?
        get() {
            return when(isLicense.toStatusCode()) {
                0 -> "未认证"
                1 -> "认证处理中"
                2 -> "认证成功"
                3 -> "认证失败"
                else-> null
            }
        }

    /**
     * Only two codes are labelled here: 0 for funds held in escrow and 1 for waiting for the buyer
     * to pay. Every other code, including 2, gives null.
     */
    val payStatusString: String?
        get() {
            return when(payEarnestMoney.toStatusCode()) {
                0 -> "资金已托管"
                1 -> "等待买家付款"
                else-> null
            }
        }

    /**
     * paymentStatus codes 0 to 3 map to unpaid, paid, settled and refunded in that order. Anything
     * else gives null.
     */
    val paymentString: String?
        get() {
            return when(paymentStatus.toStatusCode()) {
                0 -> "待付款"
                1 -> "已付款"
                2 -> "已清算"
                3 -> "已退款"
                else-> null
            }
        }

    /**
     * Arguments are positional: the ENTRUST item type, null, eId, an empty string, eRelPartyId and
     * entrustTitle. Reordering fields here changes what each slot receives.
     */
    override fun getRequestVo(): RequestParamsVo = RequestParamsVo(ItemType.ENTRUST, null, eId, "", eRelPartyId, entrustTitle)

    /**
     * entrustStatus has five labelled codes, 0 to 4: signing up, in progress, completed, closed
     * and refund processing. Other codes give null, so callers need to handle a missing label.
     */
    val statusString: String?
        get() {
            return when(entrustStatus.toStatusCode()) {
                0 -> "报名中"
                1 -> "进行中"
                2 -> "已完成"
                3 -> "已关闭"
                4 -> "退款处理中"
                else-> null
            }
        }
}
