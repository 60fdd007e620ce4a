/*
 * Immutable record of two integer fields and one string field.
 */
package com.velvonix.mvp.bean.vo

data class DutyFall(
    val ser_id: Int,
    val ser_type: Int,
    val ser_str: String
)
