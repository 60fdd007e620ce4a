/*
 * Immutable record pairing a numeric type id with its type name.
 */
package com.velvonix.mvp.bean.vo

data class  GoodAtBean(
    val type_id: Int,
    val type_name: String
)
