/*
 * Wraps one CC router call. It exposes the call's action name, its context and its parameters as a
 * lazily parsed JSON object. It also resolves a FragmentActivity from the call's context, falling
 * back to the top activity.
 */
package com.velvonix.lib.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.billy.cc.core.component.CC
import com.velvonix.library.AppManager
import com.velvonix.library.exts.CallerResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * 一次路由请求
 */
data class CCRequest internal constructor(
    private val cc: CC
) {
    val actionName: String = cc.actionName

    /** The action as a router path, without the slashes a schema link may leave around it. */
    val actionPath: String get() = actionName.trim('/')

    /**
     * The keyless param must be a String holding a JSON object; otherwise the cast or asJsonObject
     * throws on first access.
     */
    val params: JsonObject by lazy {
        JsonParser.parseString((cc.getParamItemWithNoKey<Any?>() as String?) ?: "").asJsonObject
    }

    val context: Context = cc.context

    val activity: FragmentActivity? by lazy {
        (cc.context as? FragmentActivity)
            ?: (AppManager.getTopActivity() as? FragmentActivity)
    }

    val ccComponent get() = cc

    /**
     * Ignores this request's action and always runs the LoginState login flow.
     */
    suspend fun await(): CallerResult {
        return Destination.LoginState.login()
    }
}
