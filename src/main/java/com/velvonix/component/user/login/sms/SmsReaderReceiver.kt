/*
 * Listens for incoming SMS broadcasts, rebuilds each message from the raw PDUs in the intent
 * extras, and joins their bodies into one text. A regular expression pulls a verification code out
 * of that text. When a code is found, it is put on the clipboard and passed to the LoginViewModel
 * given in the constructor; otherwise nothing happens.
 */
package com.velvonix.component.user.login.sms

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage
import com.velvonix.component.user.login.LoginViewModel
import com.velvonix.library.Logger

class SmsReaderReceiver(
        private val vm: LoginViewModel
) : BroadcastReceiver() {

    companion object {
        const val PDUS_KEY = "pdus"
        /**
         * Group 1 is the shortest run that starts with a digit and lies between the fixed wording
         * and the full-width period. The outer .* lets the match sit anywhere in the text, but .
         * does not span line breaks.
         */
        const val VERIFY_CODE_PATTERN = ".*示例应用.*验证码为(\\d.*?)。.*"
    }

    init {
        Logger.f("init SmsReaderReceiver")
    }

    private fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.extras?.apply {
            Logger.f("bundle $this")
            // The PDU format string is passed to createFromPdu only on API 23 and later, where
            // that overload accepts it.
            val format = getString("format")

            (get(PDUS_KEY) as? Array<*>)?.map {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    SmsMessage.createFromPdu(it as ByteArray?, format)
                } else {
                    SmsMessage.createFromPdu(it as ByteArray)
                }
            }?.apply {
                Logger.f("on recive ${joinToString { "from ${it.originatingAddress}" }}")

                // Parts of a multi-part SMS are joined with no separator, so a code spread across
                // parts can still match.
                val smsMessageStr = joinToString(separator = "") { it.messageBody }

                // 从短信内容中查找验证码。
                val regex = Regex(VERIFY_CODE_PATTERN)
                val findResult = regex.find(smsMessageStr)

                // With no match or no group 1, onReceive returns without touching the clipboard or
                // the view model.
                val verifyCode = findResult?.groupValues?.getOrNull(1) ?: return

                // A null context skips only the clipboard copy; the view model is still told about
                // the code.
                context?.apply { copyToClipboard(this, verifyCode) }

                vm.onVerifyCodeReceived(verifyCode)
            }
        }
    }
}
