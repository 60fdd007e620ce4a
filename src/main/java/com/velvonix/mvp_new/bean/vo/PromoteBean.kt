package com.velvonix.mvp_new.bean.vo

import java.io.Serializable

/**
 * 推广/支付的对象：信息编号、标题和金额（任务的赏金、尾款，共享的当前价）。
 * Handed to the pay fragments under "key1"/"key2" as a Serializable.
 */
data class PromoteBean(
    val id: String,
    val title: String,
    val money: String? = ""
) : Serializable
