package com.velvonix.mvp_new.bean

import com.google.gson.annotations.SerializedName

// 账户信息的响应数据封装：包含余额和账户列表
// JSON 中的 "deduct" 字段通过 SerializedName 映射到 balance_sp
data class AccountData(
    val balance: String? = null,  // 对应返回中的 balance 字段
    @SerializedName(value = "deduct") val balance_sp: String? = null,  // 对应返回中的 deduct 字段
    val account: List<AccountBean> = kotlin.collections.emptyList()  // 账户明细列表
)
