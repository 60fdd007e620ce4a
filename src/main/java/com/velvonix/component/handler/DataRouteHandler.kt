/*
 * Opens a detail screen from the type, id and user parameters of a request. Each parameter has a
 * default when it is absent, so dispatch always launches the activity and replies ok.
 */
package com.velvonix.component.handler

import com.velvonix.common.BaseDetailActivity
import com.velvonix.lib.router.CCRequest
import com.velvonix.lib.router.RouteHandler
import com.velvonix.lib.router.RouteHandler.ConsumeResult
import com.velvonix.lib.router.RouteHandler.ConsumedFalse
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.fastOk
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.DataType

class DataRouteHandler : RouteHandler {

    private val route = Router.DetailPath()

    override fun getName() = route

    override fun preprocess(ccRequest: CCRequest): CCRequest? {
        // Any action path that starts with this handler's route name is turned away here with
        // null. Every other path goes to the default preprocessing.
        if (ccRequest.actionPath.startsWith(getName())) return null

        return super.preprocess(ccRequest)
    }

    override fun dispatch(ccRequest: CCRequest): ConsumeResult {
        // A missing or non-numeric type falls back to 1, so "abc" gives DataType.fromIndex(1).
        val type = ccRequest.params.get("type")?.asString?.toIntOrNull() ?: 1
        val id = ccRequest.params.get("id")?.asString ?: ""
        // The "user" flag is read as a boolean, defaults to false, and is passed as the launch's
        // third argument.
        val token = ccRequest.params.get("user")?.getAsBoolean() ?: false
        BaseDetailActivity.launch(
            ccRequest.ccComponent.context,
            DataParamsVo(DataType.fromIndex(type), id),
            token
        )
        ccRequest.ccComponent.fastOk()
        return ConsumedFalse
    }
}
