package com.velvonix.component.user.router

import account.session.UserSession
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.app.component.user.getUserModule
import com.velvonix.component.user.login.LoginActivity
import com.velvonix.component.user.login.LoginScene
import com.velvonix.component.user.login.RegisterScene
import com.velvonix.component.user.modify.pwd.ModifyPwdScene
import com.velvonix.lib.router.CCRequest
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.RouteHandler
import com.velvonix.lib.router.RouteHandler.ConsumeResult
import com.velvonix.lib.router.RouteHandler.ConsumedFalse
import com.velvonix.lib.router.RouteHandler.ConsumedTrue
import com.velvonix.lib.router.RouteHandler.UnConsumed
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.fastOk
import com.velvonix.library.exts.pushScene
import java.util.concurrent.atomic.AtomicBoolean
import modules.ModuleLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 路由处理器，处理 user/ 下的页面：登录、修改密码、已购视频、认证、广告。
 * Routes it does not know (user/im/contact) stay UnConsumed for the contact handler.
 */
class UserRouteHandler : RouteHandler, KoinComponent {

    private val route = Router.UserPath()

    /**
     * The login and password screens take their view models and API from the user module, which
     * UserComponent loads on its own first call; the router can open them before that call ran.
     */
    private val modulesLoaded = AtomicBoolean(false)

    override fun getName() = route

    override fun preprocess(ccRequest: CCRequest): CCRequest? {
        if (ccRequest.actionPath.startsWith(getName())) return null
        return super.preprocess(ccRequest)
    }

    @Suppress("DEPRECATION")
    override fun dispatch(ccRequest: CCRequest): ConsumeResult {
        val cc = ccRequest.ccComponent
        if (modulesLoaded.compareAndSet(false, true)) runCatching { ModuleLoader.load(getUserModule()) }
        // A component answers with the scene to open and its options; the router's
        // OpenRouteInterceptor opens it from this call's result.
        val sceneData: Map<String, Any> = when (ccRequest.actionPath) {
            Router.UserPath.loginRoute() -> return login(cc)
            Router.UserPath.registerRoute() -> {
                // Over the password login page, as its "注册" opens it: "去登录" goes back there.
                cc.context.pushScene(LoginScene())
                cc.context.pushScene(RegisterScene())
                cc.fastOk()
                return ConsumedFalse
            }
            Router.UserPath.modifyPasswordRoute() -> {
                cc.context.pushScene(ModifyPwdScene())
                cc.fastOk()
                return ConsumedFalse
            }
            Router.UserPath.Video.purchasedRoute() -> Destination.ShortVideo.ShortVideoPurchased.getPurchased()
            Router.UserPath.AuthPath.pageRoute() -> Destination.Auth.AuthList.getList()
            Router.UserPath.AdvertisePath.listRoute() -> Destination.Advertise.AdvertiseList.getList()
            Router.UserPath.AdvertisePath.detailRoute() ->
                Destination.Advertise.AdvertiseDetail.getDetail(ccRequest.params.get("id")?.asString ?: "")
            Router.UserPath.AdvertisePath.publishRoute() -> Destination.Advertise.AdvertisePublish.getPublish()
            else -> return UnConsumed
        }
        CC.sendCCResult(cc.callId, CCResult.success(sceneData))
        return ConsumedFalse
    }

    /**
     * Logged in: answered at once. Otherwise the login page opens with this call's id, and
     * answers it when it closes (success only after a login).
     */
    private fun login(cc: CC): ConsumeResult {
        if (get<UserSession>().isLogin()) {
            cc.fastOk()
            return ConsumedFalse
        }
        CCUtil.navigateTo(cc, LoginActivity::class.java)
        return ConsumedTrue
    }
}
