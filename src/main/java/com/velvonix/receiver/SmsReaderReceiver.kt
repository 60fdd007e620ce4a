package com.velvonix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage
import com.velvonix.library.Logger
import com.velvonix.utils.SmsCodeUtils
import viewmodel.SmsCodeListener

class SmsReaderReceiver(private val vm:SmsCodeListener) : BroadcastReceiver() {
    companion object {
        const val PDUS_KEY = "pdus"

        /**
         * Group 1 is lazy from the first digit to the first "。", so "…验证码为1234。…" yields "1234".
         */
        const val OTP_PATTERN = ".*示例平台.*验证码为(\\d.*?)。.*"
    }
    init {
        Logger.log("init SmsReaderReceiver")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent!=null){
            val bundle = intent.extras ?: return
            Logger.log("bundle $bundle")
            val format = bundle.getString("format")
            val pdus = bundle[PDUS_KEY]
            if(pdus is Array<*>){
                val messages = pdus.map {
                    // Check Android version and use appropriate createFromPdu.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The format extra tells createFromPdu whether the PDUs are 3GPP or 3GPP2.
                        SmsMessage.createFromPdu(it as ByteArray?, format)
                    } else {
                        SmsMessage.createFromPdu(it as ByteArray)
                    }
                }
                Logger.log("on recive ${messages.joinToString { "from ${it.originatingAddress} body ${it.messageBody}" }}")

                // 解析验证码
               val code= messages
                    .joinToString(separator = "") { it.messageBody }
                    .let {
                        Regex(OTP_PATTERN).find(it)?.groupValues?.getOrNull(1)
                    } ?: return
                // With a null context the field is not filled, but the listener still gets the
                // code.
                if(context != null){
                    SmsCodeUtils.fill(context,code)
                }
                vm.onCodeReceived(code)
            }
        }
    }
}
