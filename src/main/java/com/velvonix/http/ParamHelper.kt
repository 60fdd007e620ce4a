/*
 * Builds request parameters in a lazily created map; every add call returns the same helper so
 * calls chain, and toMap hands out that map.
 */
package com.velvonix.http

import androidx.collection.ArrayMap
import com.velvonix.library.Logger
import com.velvonix.library.exts.isEmpty2
import kotlin.jvm.JvmStatic

class ParamHelper private constructor() {

    private val paramsLazy: Lazy<ArrayMap<String, Any>> = lazy(ParamMapSupplier)

    fun addParam(key: String, value: Any?): ParamHelper {
        // Null values, and keys rejected by isEmpty2, are skipped, which leaves any earlier value
        // in place.
        if (!key.isEmpty2() && value != null) {
            paramMap[key] = value
        }
        return this
    }

    fun addParams(map: Map<String, Any>?): ParamHelper {
        map ?: return this
        paramMap.putAll(map)
        return this
    }

    /**
     * Stores a nested map under "page" with rowDisplay fixed at 10, replacing any earlier page.
     */
    fun addPage(goToPage: Int): ParamHelper {
        val page = ArrayMap<String, Int>()
        page["goToPage"] = goToPage
        page["rowDisplay"] = 10
        paramMap["page"] = page
        return this
    }

    /**
     * Returns the live map, not a copy, so later add calls show through it.
     */
    fun toMap(): Map<String, Any> = paramMap

    private val paramMap: ArrayMap<String, Any> get() = paramsLazy.value

    override fun toString(): String {
        Logger.log("params :${paramMap}")
        return paramMap.toString()
    }

    companion object {

        private val cacheSupplier: Lazy<ArrayMap<String, String>> = lazy(ParamCacheSupplier)

        @Deprecated("may not use ")
        private val cache: ArrayMap<String, String> get() = cacheSupplier.value

        @JvmStatic
        fun create() = ParamHelper()

        fun emptyParams(): Map<String, String> = emptyMap()
    }
}
