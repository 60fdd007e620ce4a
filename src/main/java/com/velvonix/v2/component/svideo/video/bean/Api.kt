/*
 * Generic serializable response envelope carrying a status code, a typed payload and a message.
 */
package com.velvonix.v2.component.svideo.video.bean

import java.io.Serializable

data class Api<T>(
    val code: Int,
    val data: T,
    val msg: String
) : Serializable
