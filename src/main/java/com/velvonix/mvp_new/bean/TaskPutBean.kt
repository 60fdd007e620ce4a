/*
 * Immutable record of one application to a task, linking taaid to the task's taid and the
 * applicant; only those three ids are required.
 */
package com.velvonix.mvp_new.bean

data class TaskPutBean(
    val taaid: String,
    val taid: String,
    val user_id: String,
    val user_name: String? = null,
    val remark: String? = null,
    val application: String? = null,
    val phone: String? = null,
    val create_time: String? = null,
    val agree_time: String? = null,
    val close_time: String? = null,
    val status: String? = null,
    val status_str: String? = null
)
