/*
 * Derives advertising and promotion states from IPayVo fields.
 */
package com.velvonix.mvp_new.bean.vo

fun IPayVo.isAdvertisement(): Boolean {
    // Elvis binds tighter than >, so each side is (value ?: 0) > 0; "3600" is true, while null or
    // "abc" is false.
    return spreadtime?.toIntOrNull() ?: 0 > 0 || spread_time?.toIntOrNull() ?: 0 > 0
}

fun IPayVo.isInPromote(): Boolean {
    // Reads as (paystatus ?: -1) == 1, so only a status of exactly 1 counts.
    return paystatus ?: -1 == 1
}
