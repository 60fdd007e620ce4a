/*
 * Creates each ParamHelper's empty map and logs its hash code, so separate instances can be told
 * apart in logs.
 */
package com.velvonix.http

import androidx.collection.ArrayMap
import com.velvonix.library.Logger

object ParamMapSupplier : () -> ArrayMap<String, Any> {

    override fun invoke(): ArrayMap<String, Any> = ArrayMap<String, Any>().also {
        Logger.log("params map :${it} , code = ${it.hashCode()}")
    }
}
