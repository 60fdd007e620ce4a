package com.velvonix.mvp_new.bean

import java.io.Serializable

/**
 * 任务对象
 */
data class Task(
    val city: String? = null,
    val pay_time: String? = null,
    val spread_time: String? = null,
    val foundertype: Int? = null,
    val task_userid: String? = null,
    val area_id: String? = null,
    val tui_paytime: String? = null,
    val provinceid: String? = null,
    val userid: String? = null,
    val content: String? = null,
    val task_time: String? = null,
    /**
     * 托管比例
     */
    val guaranteeratio: String? = null,
    val push_type: String? = null,
    /**
     * 服务营业执照
     */
    val license_mark: String? = null,
    val pay_status: String? = null,
    val update_time: String? = null,
    val province: String? = null,
    val service_id: String? = null,
    val runing_time: String? = null,
    val tui_paymoney: String? = null,
    val task_title: String? = null,
    /**
     * 支付方式
     */
    val payment: String? = null,
    /**
     * 任务价格
     */
    val task_price: String? = null,
    val ta_article_time: String? = null,
    val validity_time: String? = null,
    val area: String? = null,
    val task_status: String? = null,
    val tui_paystatus: String? = null,
    /**
     * 创建时间
     */
    val create_time: String? = null,
    val release_type: String? = null,
    val collection: String? = null,
    val payment_time: String? = null,
    val is_delete: String? = null,
    val paid2: String? = null,
    /**
     * 是否有营业执照
     */
    val is_license: String? = null,
    /**
     * 任务标签
     */
    val task_tag: List<String>? = null,
    val toage: String? = null,
    val pay2_time: String? = null,
    val paid: String? = null,
    val deposit: String? = null,
    val bid_num: String? = null,
    val task_type: List<String>? = null,
    val push_time: String? = null,
    val taid: String? = null,
    val city_id: String? = null,
    /**
     * 浏览量
     */
    val browse: String? = null,
    val mousreal: Int? = null,
    val status: String? = null
) : Serializable
