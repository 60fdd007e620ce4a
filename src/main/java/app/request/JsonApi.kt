/*
 * Declares six JSON lookups: five keyed by name, code, token, URL or path, and one default;
 * callers read each result by subscribing.
 */
package app.request

import com.google.gson.JsonObject
import io.reactivex.Flowable

/**
 * Every lookup returns Flowable<JsonObject>; only fetchDefault takes no key.
 */
interface JsonApi {
    fun fetchByName(name: String): Flowable<JsonObject>
    fun fetchByCode(code: String): Flowable<JsonObject>
    fun fetchByToken(token: String): Flowable<JsonObject>
    fun fetchDefault(): Flowable<JsonObject>
    fun fetchByUrl(url: String): Flowable<JsonObject>
    fun fetchByPath(path: String): Flowable<JsonObject>
}
