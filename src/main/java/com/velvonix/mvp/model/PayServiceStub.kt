/*
 * Implements JsonApi so that every method throws IllegalStateException through error(), each
 * message naming a pay operation, instead of returning a Flowable.
 */
package com.velvonix.mvp.model

import app.request.JsonApi
import com.google.gson.JsonObject
import io.reactivex.Flowable

class PayServiceStub : JsonApi{
    /**
     * The throw happens at call time, before any Flowable exists, so a caller's subscriber never
     * sees this error.
     */
    override fun fetchByName(parm: String): Flowable<JsonObject> {
        error("getCash")
    }
    override fun fetchByCode(parm: String): Flowable<JsonObject> {
        error("createUserPayAccount")
    }
    override fun fetchByToken(parm: String): Flowable<JsonObject> {
        error("getSignature")
    }
    override fun fetchDefault(): Flowable<JsonObject> {
        error("getPayKey")
    }
    override fun fetchByUrl(parm: String): Flowable<JsonObject> {
        error("getUserPayHistory")
    }
    override fun fetchByPath(param: String): Flowable<JsonObject> {
        error("getUserPayAccount")
    }
}
