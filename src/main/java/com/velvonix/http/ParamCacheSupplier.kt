/*
 * Creates the small two-slot map used by ParamHelper's companion cache.
 */
package com.velvonix.http

import androidx.collection.ArrayMap

object ParamCacheSupplier : () -> ArrayMap<String, String> {

    override fun invoke(): ArrayMap<String, String> = ArrayMap<String, String>(2)
}
