/*
 * Comment record whose fields keep the JSON key names; only thumb and is_thumb are var, so those
 * two can be updated in place without copying.
 */
package com.velvonix.mvp_new.bean

@Deprecated("not use since v2")
data class CommentNewBean(
  val cid: String? = null,
  val username: String? = null,
  val user_id: String? = null,
  var thumb: String? = null,
  val comment_content: String? = null,
  val ip: String? = null,
  val create_time: String? = null,
  val head_img: String? = null,
  var is_thumb: Boolean = false,
)
