/*
 * Routes a contact request to a one-to-one chat session for the account named in the request
 * parameters. The account is checked first, and the request is answered with an error or with an
 * ok reply.
 */
package com.velvonix.component.handler

import com.velvonix.lib.router.CCRequest
import com.velvonix.lib.router.RouteHandler
import com.velvonix.lib.router.RouteHandler.ConsumeResult
import com.velvonix.lib.router.RouteHandler.ConsumedFalse
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.fastOk
import com.velvonix.library.exts.finishWithError
import com.velvonix.ui.yunxin.session.SessionHelper

class ContactRouteHandler : RouteHandler {

    private val route = Router.UserPath.IMPath.contactRoute()

    override fun getName() = route

    override fun dispatch(ccRequest: CCRequest): ConsumeResult {
        // A missing parameter or a blank one such as "  " both end as null here, because takeIf
        // drops blank strings.
        val account = ccRequest.params.get("account")?.asString?.takeIf { it.isNotBlank() }
        if (account == null) {
            ccRequest.ccComponent.finishWithError("account is null or blank !")
            return ConsumedFalse
        }

        SessionHelper.startP2PSession(ccRequest.ccComponent.context, account)
        ccRequest.ccComponent.fastOk()
        // Both the success path and the error path return ConsumedFalse.
        return ConsumedFalse
    }
}
