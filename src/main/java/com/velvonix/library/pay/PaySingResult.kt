/*
 * Wraps a signing status and its raw JSON source, with helpers to read the source as text or
 * decode it through a Koin-provided Gson.
 */
package com.velvonix.library.pay

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.Serializable

data class PaySingResult(val status: Boolean, val source: JsonElement?) : Serializable,
    KoinComponent {

    /**
     * Yields an empty string when source is null or asString throws.
     */
    val sourceText: String
        get() = runCatching { source?.asString }.getOrNull() ?: ""

    fun parseResult(): PayParams2? {
        return get<Gson>().fromJson(source, object : TypeToken<PayParams2>() {}.type)
    }

    fun isSuccess(): Boolean {
        // Needs both a true status and a non-null source.
        return status && source != null
    }
}
