/*
 * Base subscriber that logs each stage and turns failures into Chinese toast messages chosen by
 * exception type. onError first takes the code and message from an ApiException, then picks a
 * toast; most matched network cases return early, so only the remaining paths reach the final log
 * and dispose(), which onComplete also calls.
 */
package com.velvonix.rx

import api.error.ApiException
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import io.reactivex.subscribers.DisposableSubscriber
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

open class SimpleSubscriber<T> : DisposableSubscriber<T>() {
    private val TAG = javaClass.name

    override fun onStart() {
        super.onStart()
        Logger.verbose(TAG, ": onStart >>")
    }

    override fun onNext(t: T) {
        Logger.verbose(TAG, "t = $t")
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
        // -1 and an empty message stand when the error carries no code of its own.
        var code = -1
        var msg: String? = ""
        if (t is ApiException) {
            code = t.code
            msg = t.message.orEmpty()
            Logger.info(TAG, "error code : $code ; msg = ${t.message}")
        }
        when (t) {
            is HttpException -> {
                code = t.code()
                Logger.debug("HttpException : code = $code")
                // Only 4xx and 5xx codes toast and return; any other HTTP code, such as 304, falls
                // through to the log and dispose() below.
                when (code) {
                    in 400..499 -> {
                        ToastUtils.showToast("请求错误，请稍后再试")
                        return
                    }
                    in 500..Int.MAX_VALUE -> {
                        ToastUtils.showToast("服务器错误，请稍后再试")
                        return
                    }
                }
            }
            is SocketException -> {
                ToastUtils.showToast("服务器没有响应，请稍后再试")
                return
            }
            is SocketTimeoutException, is TimeoutException -> {
                ToastUtils.showToast("服务器连接超时，请稍后再试")
                return
            }
            is UnknownHostException -> {
                ToastUtils.showToast("域名解析失败，请稍后再试")
                return
            }
            is NoSuchElementException -> {
                // Only this exact message gets the no-data toast; any other NoSuchElementException
                // falls through without a toast.
                if (t.message == "Sequence contains no elements") {
                    msg = "请求失败,没有相关数据"
                    ToastUtils.showToast(msg)
                    return
                }
            }
            else -> {
                // only an ApiException carries a message to show here
                msg = msg.orEmpty().ifBlank { null }
                if (msg != null) {
                    ToastUtils.showToast(msg)
                }
            }
        }
        Logger.info(TAG, TAG + ": onError >> code = " + code + " + info : " + t.message)
        dispose()
    }

    override fun onComplete() {
        Logger.verbose(TAG, "onCompleted >> ")
        dispose()
    }
}
