package com.velvonix.mvp_new.bean

fun PublishBuyBean.BuyBean.getRegisterLocation(): String {
    // Province, city and area are concatenated directly; null parts contribute nothing, never
    // "null".
    return "${register_pro ?: ""}${register_city ?: ""}${register_area ?: ""}"
}
