/*
 * Puts the code on the clipboard as an unlabelled plain-text clip, replacing the current clip, so
 * an input field can paste it.
 */
package com.velvonix.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 短信验证码：放到剪贴板，供验证码输入框粘贴（与登录模块的 SmsReaderReceiver 相同）。
 */
object SmsCodeUtils {
    @JvmStatic
    fun fill(context: Context, code: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, code))
    }
}
