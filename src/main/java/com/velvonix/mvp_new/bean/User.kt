/*
 * Serializable user profile fields, each nullable and defaulting to null.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

data class User constructor(
    val phone: String? = null,
    val head_img: String? = null,
    val username: String? = null
) : Serializable
