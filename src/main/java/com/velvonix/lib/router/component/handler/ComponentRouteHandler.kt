/*
 * Forwards a routed call to another CC component named in its path, passing on the caller's
 * context and params, and answers the original call id with that component's result.
 */
package com.velvonix.lib.router.component.handler

import app.link.Link
import com.billy.cc.core.component.CC
import com.velvonix.lib.router.CCRequest
import com.velvonix.lib.router.RouteHandler
import com.velvonix.lib.router.RouteHandler.ConsumeResult
import com.velvonix.lib.router.RouteHandler.ConsumedFalse
import com.velvonix.lib.router.RouteHandler.ConsumedTrue
import com.velvonix.library.exts.finishWithError

/**
 * 路由到任意组件：component/<组件名>/<action> 以原参数调用该组件，并把它的结果作为本次路由的结果。
 */
class ComponentRouteHandler : RouteHandler {

    private val route = Link.link("component")

    override fun getName() = route()

    override fun preprocess(ccRequest: CCRequest): CCRequest? {
        // Paths beginning "<name>/" skip the default preprocessing; the bare name without a slash
        // still goes through it.
        if (ccRequest.actionPath.startsWith(getName() + "/")) return null
        return super.preprocess(ccRequest)
    }

    override fun dispatch(ccRequest: CCRequest): ConsumeResult {
        val cc = ccRequest.ccComponent
        val target = ccRequest.actionPath.removePrefix(getName() + "/")
        val componentName = target.substringBefore('/')
        // For "<name>/user/login/x" this gives component "user" and action "login/x"; for
        // "<name>/user" substringAfter falls back to "", so the empty action fails below.
        val action = target.substringAfter('/', "")
        if (componentName.isEmpty() || action.isEmpty()) {
            cc.finishWithError("no component or action in ${ccRequest.actionName}")
            return ConsumedFalse
        }
        // The callback relays the target's result unchanged, success or error, under the caller's
        // callId.
        CC.obtainBuilder(componentName)
            .setActionName(action)
            .setContext(cc.context)
            .setParams(cc.params)
            .setParamWithNoKey(cc.getParamItemWithNoKey<Any?>())
            .build()
            .callAsync { _, result -> CC.sendCCResult(cc.callId, result) }
        // answered from the callback
        return ConsumedTrue
    }
}
