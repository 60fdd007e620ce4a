package com.velvonix.mvp_new.bean.vo

/**
 * The task snapshot shown on the task flow page: title, up to two tags and the reward.
 */
data class TaskInfo(
    val title: String,
    val tags: List<String>,
    val money: String
)
