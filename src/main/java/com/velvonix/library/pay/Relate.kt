/*
 * Serializable pair of an integer ident and a string info_id.
 */
package com.velvonix.library.pay

import java.io.Serializable

data class Relate(
    val ident:Int,
    val info_id:String,
):Serializable
