/*
 * Serializable data holder for one banner's detail; city list, money, contact, remark and schedule
 * fields may be null, while the rest must be non-null.
 */
package com.velvonix.v2.component.advertise.ui.detail

import java.io.Serializable

data class BannerDetail(
    val banner_thumb: String,
    val banner_type: String,
    val bid: String,
    val browse: String,
    val city_id: List<String>?,
    val id: String,
    val money: String?,
    val nickname: String?,
    val phone: String?,
    val remark: String?,
    val start_time: String?,
    val end_time: String?,
    val status: String?,
    val title: String,
    val userid: String,
    val username: String?,
    val week: String?
) : Serializable
