/*
 * Immutable, serializable value holding a notice's article type, id and title.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

data class NoticeBean (
val article_type: String,
val articleid: String,
val title: String)
    : Serializable
