package com.velvonix.mvp_new.bean

// 账户流水记录的数据模型：对应账户收支明细项
data class AccountRecord(
    val id: String? = null,
    val create_time: String? = null,
    val balance: String? = null,
    val money: String? = null,
    val realbalance: String? = null,
    val ispay: String? = null,
    val title: String? = null,
    val userid: String? = null,
    val pay_type: String? = null,
    val flag: String? = null
)
