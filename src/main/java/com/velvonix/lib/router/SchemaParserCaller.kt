/*
 * Turns a URI-style route string into a component call: the host becomes the component name, and
 * the path becomes the method name. The text after the first '?' must be JSON object text, which
 * is merged with the caller's params and sent as a JSON string. parseRouteString runs the call
 * synchronously through runComponent, while dispatchSchema suspends through callComponent. Both
 * pass the raw URL under "__schema_url__" and use the same two interceptors.
 */
package com.velvonix.lib.router

import android.content.Context
import android.net.Uri
import app.link.Link
import com.app.library.arch.CcDuplicateInterceptor
import com.velvonix.library.Logger
import com.velvonix.library.exts.CallerResult
import com.velvonix.library.exts.callComponent
import com.velvonix.library.exts.lruCacheOf
import com.velvonix.library.exts.runComponent
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun parseRoute(context: Context, uriStr: Link, params: Map<String, Any> = emptyMap()): CallerResult {
    // The Link is invoked to obtain the route string.
    return parseRouteString(context, uriStr(), params)
}

@Throws(JSONException::class)
fun parseRouteString(context: Context, uriStr: String, params: Map<String, Any> = emptyMap()): CallerResult {
    val uri = Uri.parse(uriStr)

    val componentName = uri.host ?: ""
    // Only leading and trailing slashes and whitespace are cut, so "/a/b/" gives method "a/b".
    val methodName = uri.path?.trim { it == '/' || it.isWhitespace() } ?: ""
    val queryIndex = uriStr.indexOf("?")
    // A '?' at position 0 counts as no query.
    val queryJson = if (queryIndex > 0) {
        val query = kotlin.runCatching { uriStr.substring(queryIndex + 1) }.getOrNull() ?: ""
        // Query text that is not JSON object text throws JSONException to the caller, and so does
        // an empty query. Params put afterwards overwrite query keys of the same name.
        val json = JSONObject(query).apply {
            params.forEach { (key, value) ->
                put(key, value)
            }
        }
        json.toString()
    } else {
        // 没有参数部分
        JSONObject(params).toString()
    }
    Logger.log("schemaParserCall :$uri?$queryJson  with $context call [$componentName/$methodName]")
    return runComponent(componentName, methodName, context, lruCacheOf("__schema_url__" to uriStr), queryJson, arrayListOf(
        CcDuplicateInterceptor, OpenRouteInterceptor
    ))
}

suspend fun dispatchLazy(context: Context, schemaUrl: Link, params: Map<String, Any> = emptyMap()): CallerResult {
    return dispatchSchema(context, schemaUrl(), params)
}

suspend fun dispatchSchema(context: Context, schemaUrl: String, params: Map<String, Any> = emptyMap()): CallerResult {
    val uri = Uri.parse(schemaUrl)
    val componentName = uri.host ?: ""
    val methodName = uri.path?.trim { it == '/' || it.isWhitespace() } ?: ""
    val index = schemaUrl.indexOf("?")
    // Holds the raw URL plus the caller's params, but never the keys parsed from the query.
    val map = lruCacheOf<String, Any>("__schema_url__" to schemaUrl)
    // Any failure, including malformed query JSON, becomes "" instead of throwing. If parsing
    // fails, no params are copied into the map.
    val queryJson = kotlin.runCatching {
        if (index > 0) {
            val json = JSONObject(kotlin.runCatching {
                schemaUrl.substring(index + 1)
            }.getOrNull() ?: "")
            params.forEach { (key,value)->
                json.put(key,value)
                map.put(key,value)
            }
            json.toString()
        } else {
            if(params.isNotEmpty()) {
                map.putAll(params)
                return@runCatching JSONObject(params).toString()
            }
            // No query and no params yields null, so the query becomes "".
            return@runCatching null
        }
    }.getOrNull() ?: ""
    Logger.log("schemaParserCall :$uri:${queryJson}  with $context call [$componentName/$methodName]")

    return callComponent(componentName, methodName, context, map, queryJson,
        interceptors = arrayListOf(CcDuplicateInterceptor, OpenRouteInterceptor)
    )
}
