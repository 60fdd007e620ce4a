/*
 * Pairs an integer type id with its optional text content.
 */
package com.velvonix.mvp_new.bean

data class TypeBean constructor(
    val type_id: Int,
    val type_content: String?
)
