/*
 * Routes CC component calls to RouteHandler objects kept by name. On its first call, onCall
 * registers the handlers. It then offers one CCRequest to each handler in turn, skipping any whose
 * preprocess returns an error, and the first whose dispatch is not UnConsumed decides the result.
 * If that pass ends without ConsumedTrue or ConsumedFalse, a second lookup by cc.actionName, or
 * else the fallback name, picks one handler to dispatch. Errors go back through CC.sendCCResult
 * with cc.callId.
 */
package router.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.component.handler.ContactRouteHandler
import com.velvonix.component.handler.DataRouteHandler
import com.velvonix.component.handler.FallBackRouteHandler
import com.velvonix.component.handler.ListRouteHandler
import com.velvonix.component.handler.PublishRouteHandler
import com.velvonix.component.user.router.UserRouteHandler
import com.velvonix.lib.router.CCRequest
import com.velvonix.lib.router.RouteHandler
import com.velvonix.lib.router.Router
import com.velvonix.lib.router.component.handler.ComponentRouteHandler
import com.velvonix.library.Logger
import com.velvonix.library.exts.lruCache
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.core.component.KoinComponent

internal class RouterNavigateComponent : IComponent, KoinComponent, CoroutineScope by MainScope() {
    /**
     * Set once by the first onCall and never reset, so the handler set is built only once per
     * instance.
     */
    private val started = AtomicBoolean()
    /**
     * Keyed by each handler's getName(); the second pass finds handlers here only by cc.actionName
     * or Router.FallBackPath().
     */
    private val handlers = lruCache<String, RouteHandler>()

    override fun getName(): String = Router()

    private fun registerHandler(handler: RouteHandler) {
        handlers.put(handler.getName(), handler)
    }

    /**
     * The fallback handler must be registered here, or an unmatched action name ends in
     * errorUnsupportedActionName.
     */
    private fun registerHandlers() {
        registerHandler(Router.HomePagePath.HomePageRoute())
        registerHandler(FallBackRouteHandler())
        registerHandler(Router.WebPagePath.WebPageRoute())
        registerHandler(ComponentRouteHandler())
        registerHandler(ListRouteHandler())
        registerHandler(DataRouteHandler())
        registerHandler(Router.QRScanPath.QRScanRoute())
        registerHandler(UserRouteHandler())
        registerHandler(ContactRouteHandler())
        registerHandler(PublishRouteHandler())
        registerHandler(Router.MapSearchPath.MapSearchRoute())
    }

    /**
     * Every failure path reports to CC.sendCCResult with cc.callId before returning false.
     */
    override fun onCall(cc: CC): Boolean {
        // Handlers are registered once, on the first call; a call that comes meanwhile waits for them.
        synchronized(handlers) {
            if (started.compareAndSet(false, true)) {
                registerHandlers()
            }
        }

        Logger.log("on call $cc")

        return try {
            val ccRequest = CCRequest(cc)
            var consumed = false
            var consumeResult: RouteHandler.ConsumeResult = RouteHandler.UnConsumed
            // The first handler that passes preprocessing and consumes the call wins.
            for ((_, value) in handlers) {
                // A non-null error only skips this handler in the loop; the error is dropped, and
                // the second pass may still dispatch the same handler.
                val error = value.preprocess(ccRequest)
                if (error != null) {
                    continue
                }

                consumeResult = value.dispatch(ccRequest)
                if (consumeResult != RouteHandler.UnConsumed) {
                    consumed = true
                    break
                }
            }
            Logger.debug("Router", "IRouter handle what :", consumed, consumeResult)

            // consumed is set only with a non-UnConsumed result. A result that is neither
            // ConsumedTrue nor ConsumedFalse is logged and falls through to the second pass.
            if (consumed && consumeResult != RouteHandler.UnConsumed) {
                if (consumeResult is RouteHandler.ConsumedTrue) {
                    return true
                } else if (consumeResult is RouteHandler.ConsumedFalse) {
                    // Returns false without sending a result from here.
                    return false
                } else {
                    Logger.warn("Router", "error", consumeResult)
                }
            } else {
                Logger.warn("Router", "else unConsume", handlers.entries, handlers[cc.actionName])
            }

            // Second pass: the handler registered under cc.actionName, else the fallback handler; it may
            // dispatch a handler that already ran above.
            var handler = handlers[cc.actionName]
            if (handler == null) {
                handler = handlers[Router.FallBackPath()]
                if (handler == null) {
                    //如果fallback为空,报错
                    CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
                    return false
                }
            }

            // Dispatched without preprocess. Example: for action "x" with no handler named "x",
            // the fallback handler runs; if it returns UnConsumed, the call ends with
            // errorUnsupportedActionName.
            val result = handler.dispatch(ccRequest)
            if (result is RouteHandler.ConsumedTrue) {
                return true
            } else if (result is RouteHandler.ConsumedFalse) {
                return false
            } else {
                CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
                return false
            }
        } catch (e: Throwable) {
            // Catches anything thrown while building the CCRequest, preprocessing or dispatching,
            // and reports its message, which may be null.
            CC.sendCCResult(cc.callId, CCResult.error(e.message))
            false
        }

    }
}
