/*
 * Serializable argument of a days string plus a Relate list.
 */
package com.velvonix.library.pay

import java.io.Serializable

data class SpreadArg(
    val days:String,
    val relates:List<Relate>
):Serializable{
}
