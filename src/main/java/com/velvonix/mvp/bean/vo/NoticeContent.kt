/*
 * Immutable wrapper around a single content string for a notice.
 */
package com.velvonix.mvp.bean.vo

data class NoticeContent(
    val content: String
)
