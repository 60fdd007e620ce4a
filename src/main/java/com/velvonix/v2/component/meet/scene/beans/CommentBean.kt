/*
 * One comment record. getPickList turns the comma-separated pick field into a list: " a,,b " gives
 * [a, b], and null gives an empty list.
 */
package com.velvonix.v2.component.meet.scene.beans

import java.io.Serializable

class CommentBean : Serializable {
    var nickname: String? = null
    var head_img: String? = null
    var username: String? = null
    var comment_content: String? = null
    var create_time: String? = null
    var pick: String? = null
    fun getPickList(): List<String> {
        return pick?.trim()?.split(",")?.filterNot { it.isBlank() } ?: emptyList()
    }
}
