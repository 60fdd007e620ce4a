/*
 * Handles publish routes. dispatch starts goPublish on Router.scope and reports the request as
 * consumed at once. goPublish waits for a login request. If login succeeds, it turns the action
 * name into a PublishAction, runs its handle, and finishes the CC with data. If login fails, it
 * shows a toast and finishes the CC with an error.
 */
package com.velvonix.component.handler

import com.billy.cc.core.component.CC
import com.velvonix.lib.router.CCRequest
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.RouteHandler
import com.velvonix.lib.router.Router
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.finishWithData
import com.velvonix.library.exts.finishWithError
import com.velvonix.mvp.bean.vo.PublishAction
import kotlinx.coroutines.launch

/**
 * 路由处理器，用来处理发布
 *
 */
class PublishRouteHandler : RouteHandler {
    override fun getName() = Router.PublishPath.invoke()

    /**
     * ConsumedTrue is returned before the coroutine finishes; the CC is completed later inside
     * goPublish.
     */
    override fun dispatch(ccRequest: CCRequest): RouteHandler.ConsumeResult {
        Router.scope.launch {
            goPublish(ccRequest.ccComponent)
        }
        return RouteHandler.ConsumedTrue
    }

    override fun preprocess(ccRequest: CCRequest): CCRequest? {
        // Paths under this handler's own name get null here, and all other paths go through the
        // interface's default preprocess.
        if (ccRequest.actionPath.startsWith(getName())) {
            return null
        }
        return super.preprocess(ccRequest)
    }


    /**
     * Any action name that matches none of these cases falls back to PublishConsumer.
     */
    private fun toPublishAction(actionName: String): PublishAction = when (actionName) {
        Router.PublishPath.publishConsumer().invoke() -> PublishAction.PublishConsumer
        Router.PublishPath.publishAction2().invoke() -> PublishAction.PublishAction2
        Router.PublishPath.publishAction4().invoke() -> PublishAction.PublishAction4
        Router.PublishPath.publishAction3().invoke() -> PublishAction.PublishAction3
        Router.PublishPath.publishAction5().invoke() -> PublishAction.PublishAction5
        Router.PublishPath.publishAction6().invoke() -> PublishAction.PublishAction6
        Router.PublishPath.publishAction7().invoke() -> PublishAction.PublishAction7
        Router.PublishPath.publishAction8().invoke() -> PublishAction.PublishAction8
        else -> PublishAction.PublishConsumer
    }

    private suspend fun goPublish(cc: CC) {
        // This suspends until login resolves, so cc is finished on both the success and the
        // failure branch.
        when (Destination.Login.requestLogin().result.isSuccess) {
            true -> toPublishAction(cc.actionName).handle().also { cc.finishWithData() }
            false -> ToastUtils.showToast("请先登录").also {
                cc.finishWithError("需要登录！")
            }
        }
    }

}
