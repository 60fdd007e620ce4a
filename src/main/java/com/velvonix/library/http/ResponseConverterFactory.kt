/*
 * Turns each Retrofit response body into the declared type by parsing the text once as JSON. It
 * then checks for the code/status envelope before choosing what to return. Request bodies are
 * written as JSON with the same Gson. A numeric code other than 200 becomes an exception, so such
 * a call never returns data.
 */
package com.velvonix.library.http

import api.error.ApiException
import api.error.StatusException
import app.model.ResponseVo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 接口数据转换：解析通用结构 {code, status, message, data}
 *
 * - code 为 [SESSION_EXPIRED_CODE] 时抛出 [StatusException]（登录失效，交给重新登录流程）；
 * - 其他非 200 的 code 抛出 [ApiException] (message, code)；
 * - code 200 时：声明类型为 [ResponseVo]、[JsonElement]/[JsonObject] 或 [String] 时返回整个结构，
 *   其他类型只解析 data 部分。code 200 而 status 不是 success 的情况由调用方（checkResponse/unwrap）处理。
 * 不是这种结构的数据（如视频接口）按声明类型整体解析。
 */
class ResponseConverterFactory(private val gson: Gson? = null) : Converter.Factory(), KoinComponent {

    /**
     * Looked up on first conversion, not at construction; the constructor's Gson wins, then one
     * from Koin, then a plain Gson.
     */
    private val jsonGson: Gson by lazy { gson ?: getKoin().getOrNull<Gson>() ?: Gson() }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body -> body.use { convert(it.string(), type) } }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        jsonGson.toJson(value, type).toRequestBody(JSON_TYPE)
    }

    private fun convert(text: String, type: Type): Any? {
        val rawType = TypeToken.get(type).rawType
        // 字符串类型返回原文（仍检查错误码）；非 JSON 的文本原样返回
        val element = runCatching { JsonParser.parseString(text) }.getOrNull()
        // Non-JSON text is returned as is for a String type. For any other type, the missing
        // element goes on to the fallback below.
        if (element == null && rawType == String::class.java) return text
        val envelope = element?.takeIf { it.isJsonObject }?.asJsonObject
            ?.takeIf { it.has("code") && it.has("status") }
            ?: return if (rawType == String::class.java) text else jsonGson.fromJson<Any?>(element, type)
        // A code sent as a number or as a string such as " 200 " parses the same. A JsonNull,
        // non-primitive or non-numeric code becomes null and is let through as success.
        val code = envelope["code"].takeIf { it.isJsonPrimitive }?.asString?.trim()?.toIntOrNull()
        val message = envelope["message"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        if (code == SESSION_EXPIRED_CODE) throw StatusException(message, code)
        if (code != null && code != 200) throw ApiException(message, code)
        // Unit and Void returns never read data, so an empty or absent data field is fine for
        // them.
        return when {
            rawType == String::class.java -> text
            rawType == Unit::class.java -> Unit
            rawType == Void::class.java -> null
            // Whole-envelope types get the full object, so the caller can read status and message
            // itself.
            JsonElement::class.java.isAssignableFrom(rawType) || rawType == ResponseVo::class.java ->
                jsonGson.fromJson<Any?>(element, type)
            else -> jsonGson.fromJson<Any?>(envelope["data"], type)
        }
    }

    companion object {
        /** 登录失效（token 过期）的返回码 */
        const val SESSION_EXPIRED_CODE = 401

        private val JSON_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
