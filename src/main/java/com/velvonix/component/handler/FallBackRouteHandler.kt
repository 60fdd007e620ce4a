/*
 * Handles a fixed set of action paths that have no dedicated handler by matching the exact path
 * and starting the matching screen or flow. Every matched branch except one replies synchronously
 * and returns ConsumedFalse. The shop branch does its work in a coroutine on the main dispatcher
 * from the class's MainScope, so its reply comes after dispatch has already returned ConsumedTrue.
 * An unmatched path sends no reply at all and returns ConsumedFalse.
 */
package com.velvonix.component.handler

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.velvonix.lib.router.CCRequest
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.RouteHandler
import com.velvonix.lib.router.RouteHandler.ConsumeResult
import com.velvonix.lib.router.RouteHandler.ConsumedFalse
import com.velvonix.lib.router.RouteHandler.ConsumedTrue
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.fastOk
import com.velvonix.library.exts.finishWithError
import com.velvonix.library.exts.pushScene
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.mvvm.cert.CertPresenter
import com.velvonix.mvvm.cert.CertRepo
import com.velvonix.ui.activity.HomeSearchActivity
import com.velvonix.ui.activity.StoreManagerActivity
import com.velvonix.utils.ActivityLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FallBackRouteHandler : RouteHandler, KoinComponent, CoroutineScope by MainScope() {

    private val route = Router.FallBackPath()

    override fun getName() = route

    override fun dispatch(ccRequest: CCRequest): ConsumeResult {
        val name = ccRequest.actionPath
        when (name) {
            Router.LoanPath() -> {// 贷款模块统一处理
                // The loan flow needs an activity to attach the presenter to. Without one, the
                // error goes out directly through CC under the component's call id.
                val a = ccRequest.activity
                if (a != null) {
                    // The presenter's repository comes from Koin through KoinComponent.get.
                    val cert = CertPresenter(get<CertRepo>())
                    cert.attach(a)
                    replyOk(ccRequest)
                } else {
                    CC.sendCCResult(
                        ccRequest.ccComponent.callId,
                        CCResult.error("[Loan] context is no activity")
                    )
                }
            }
            Router.FacilitatorEditPath() -> {
                HomeActionSer.MoreSer.handle()

                replyOk(ccRequest)
            }
            Router.HomeSearchPath() -> {
                ActivityLauncher.start(HomeSearchActivity::class.java)

                replyOk(ccRequest)
            }
            Router.GoShopPath() -> {
                // Here the activity check and the reply happen inside the coroutine, so either ok
                // or the error is sent later from that coroutine.
                launch(Dispatchers.Main) {
                    val a = ccRequest.activity
                    if (a != null) {
                        StoreManagerActivity.goStoreByAccountStats(a)
                        replyOk(ccRequest)
                    } else {
                        replyError(ccRequest, "context must be activity")
                    }
                }
                return ConsumedTrue
            }
            Router.SettingsPath() -> {
                ccRequest.ccComponent.context.pushScene(Destination.About.AboutSetting.getScene())
                replyOk(ccRequest)
            }
        }
        // A path that matches no branch also lands here with no reply sent.
        return ConsumedFalse
    }

    private fun replyOk(cc: CCRequest) = cc.ccComponent.fastOk()

    private fun replyError(cc: CCRequest, msg: String) = cc.ccComponent.finishWithError(msg)
}
