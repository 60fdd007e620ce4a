/*
 * Turns any uncaught coroutine exception into a log line plus, for most exception types, a user
 * toast whose text depends on the type. The single instance is built in Coroutine_Values as the
 * global coroutineExceptionHandler. Network failures, HTTP status ranges and an empty-sequence
 * error get fixed messages. Any other exception shows its own message with "Biz error" removed.
 */
package coroutine

import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException

/**
 * The key is passed to AbstractCoroutineContextElement; giving CoroutineExceptionHandler.Key makes
 * this element the context's exception handler.
 */
class BidRequestFunction(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.log("context $context throw $exception")

        // Only the first matching branch runs; SocketTimeoutException does not extend
        // SocketException, so timeouts still reach their own branch.
        when (exception) {
            is HttpException -> {
                val code = exception.code()
                Logger.log("HttpException : code = $code")
                // A 404 gets the client-error toast and a 503 the server-error toast; a code such
                // as 302 matches neither check and is only logged.
                if (code in 400..499) {
                    ToastUtils.showToast("请求错误，请稍后再试")
                }
                if (code >= 500) {
                    ToastUtils.showToast("服务器错误，请稍后再试")
                }
            }

            is SocketException -> {
                ToastUtils.showToast("服务器没有响应，请稍后再试")
            }

            is SocketTimeoutException, is TimeoutException -> {
                ToastUtils.showToast("服务器连接超时，请稍后再试")
            }

            is UnknownHostException -> {
                ToastUtils.showToast("域名解析失败，请稍后再试")
            }

            is NoSuchElementException -> {
                // Only the exact message that Kotlin's first() gives for an empty sequence shows a
                // toast; any other NoSuchElementException is only logged.
                if (exception.message == "Sequence contains no elements") {
                    ToastUtils.showToast("请求失败,没有相关数据")
                }
            }

            else -> {
                // A null message shows nothing; for example, "Biz error  Token expired" becomes
                // "Token expired" after the replace and trim.
                exception.message
                    ?.replace("Biz error", "")
                    ?.trim()
                    ?.let {
                        ToastUtils.showToast(it)
                    }
            }
        }
    }
}
