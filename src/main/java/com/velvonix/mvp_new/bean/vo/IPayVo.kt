/*
 * Read-only pay and promotion fields consumed by the PayVo extension checks.
 */
package com.velvonix.mvp_new.bean.vo

interface IPayVo {
    val spreadtime: String?
    val spread_time: String?
    val paymoney: String?
    val paytime: String?
    val paystatus: Int?
}
