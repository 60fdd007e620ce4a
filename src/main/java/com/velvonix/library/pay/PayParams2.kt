/*
 * Holds the WeChat payment parameters as a Serializable bean that Gson fills from a response. Gson
 * reads the "package" key into packageX and accepts either spelling of the nonce and prepay id
 * keys. sendWeChatPay reads appid, noncestr, partnerid, prepayid, timestamp and sign from it.
 */
package com.velvonix.library.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayParams2 : Serializable {
    /**
     * 微信分配的公众账号ID
     */
    var appid: String? = null

    /**
     * 扩展字段
     */
    @SerializedName(value = "package")
    var packageX: String? = null
    /**
     * 微信支付分配的商户号
     */
    var partnerid: String? = null

    /**
     * 随机字符串
     */
    @SerializedName(value = "noncestr", alternate = arrayOf("nonce_str"))
    var noncestr: String? = null

    /**
     * 请求用的随机字符串
     */
    var newstr: String? = null

    /**
     * 微信返回的支付交易会话ID
     */

    @SerializedName(value = "prepayid", alternate = arrayOf("prepay_id"))
    var prepayid: String? = null
    /**
     * 时间戳
     */
    var timestamp: String? = null

    /**
     * 商户号
     */
    var mch_id: String? = null

    /**
     *返回状态码
     */
    var return_code: String? = null

    /**
     * 返回信息
     */
    var return_msg: String? = null

    /**
     * 调用结果
     */
    var result_code: String? = null

    /**
     * 签名
     */
    var sign: String? = null

    /**
     * 交易类型
     */
    var trade_type:String? = null

    /**
     * Defaults to an empty lambda, so calling it before a caller assigns one does nothing.
     */
    var callBack:()->Unit = {}

}
