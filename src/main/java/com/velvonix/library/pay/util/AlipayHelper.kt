/*
 * Runs an Alipay payment for one signed order and reports how it ended. pay builds the order from
 * sign, calls PayTask.payV2 on the IO executor and posts the raw result map to handler as a
 * PAY_MSG_CODE message. handler maps the result status to Success, Cancel or Error, pushes a
 * SignedPayResult to payLogProcessor and then invokes the optional callback. Handler() binds to
 * the Looper of the thread that constructs it, so the helper must be created on a thread that has
 * a Looper, and the callback runs on that thread.
 */
package com.velvonix.library.pay.util

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.pay.payLogProcessor
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.PayResult2

@SuppressLint("HandlerLeak")
class AlipayHelper(private val sign: String, private val callback: ((PayResult) -> Unit)?) {

    private val handler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            Logger.debug("alipay : revice $msg")
            when (msg.what) {
                PAY_MSG_CODE -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult2(msg.obj as Map<String, String>)
                    // 返回状态码
                    Logger.debug("alipay : payResult $payResult")
                    // Only "9000" becomes Success and only "6001" becomes Cancel; any other
                    // status, including null, falls through to Error.
                    val resultStatus = payResult.resultStatus
                    // 判断返回状态码
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.debug("alipay : payResult  success :9000")
                        // The result is pushed to payLogProcessor before the callback runs, so
                        // subscribers see every outcome even when callback is null.
                        payLogProcessor.onNext(SignedPayResult(sign, PayResult.Success))
                        callback?.invoke(PayResult.Success)
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        payLogProcessor.onNext(SignedPayResult(sign, PayResult.Cancel))
                        callback?.invoke(PayResult.Cancel)
                    } else {
                        payLogProcessor.onNext(SignedPayResult(sign, PayResult.Error))
                        callback?.invoke(PayResult.Error)
                    }
                }
                // An auth result only shows a toast with authCode, and nothing reaches
                // payLogProcessor or callback.
                AUTH_MSG_CODE -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        val resultInfo = String.format("authCode:%s", authResult.authCode)
                        ToastUtils.showToast("授权成功\n$resultInfo")
                    } else {
                        val resultInfo = String.format("authCode:%s", authResult.authCode)
                        ToastUtils.showToast("授权失败$resultInfo")
                    }
                }
                else -> {
                    // Messages with any other code are still pushed to payLogProcessor as Error,
                    // with an empty sign.
                    payLogProcessor.onNext(SignedPayResult("", PayResult.Error))
                }
            }
        }
    }

    fun showVersion(ac: Activity) {
        val version = PayTask(ac).version
        Toast.makeText(ac, version, Toast.LENGTH_SHORT).show()
    }

    fun pay(ac: Activity) {
        // payV2 runs on the IO executor rather than the caller's thread, and the Runnable keeps a
        // reference to ac until the call returns.
        RxSchedulers.getIoExecutor().execute(Runnable {
            val result = PayTask(ac).payV2(OrderInfo.fromSign(sign), true)
            Logger.log("msp", result.toString())
            val msg = Message()
            msg.what = PAY_MSG_CODE
            msg.obj = result
            handler.sendMessage(msg) // 用于返回支付结果
        })
    }

    companion object {

        private val PAY_MSG_CODE = 1 // 支付结果码

        @Deprecated("not use next ver")
        private val AUTH_MSG_CODE = 2 // 授权结果码
    }
}
