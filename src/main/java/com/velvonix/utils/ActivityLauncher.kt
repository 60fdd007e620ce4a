package com.velvonix.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.velvonix.library.AppManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 从当前最上层的 Activity 打开页面；没有存活的 Activity 时用 Application 在新任务中打开。
 */
object ActivityLauncher : KoinComponent {

    @JvmStatic
    @JvmOverloads
    fun start(clazz: Class<*>, extras: Bundle? = null) {
        val top: Activity? = AppManager.getTopActivity()
        val context = top ?: get<Application>()
        val intent = Intent(context, clazz)
        extras?.let { intent.putExtras(it) }
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun startActivity(clazz: Class<*>, extras: Bundle? = null) = start(clazz, extras)

    @JvmStatic
    @JvmOverloads
    fun launch(clazz: Class<*>, extras: Bundle? = null) = start(clazz, extras)

    /** The soft keyboard of the top Activity, as PopupHelper sees it; the screens hide it when they leave. */
    @JvmStatic
    fun isShowing() = PopupHelper.isShowing()

    @JvmStatic
    fun dismiss() = PopupHelper.dismiss()

    @JvmStatic
    fun release() = PopupHelper.dismiss()

    @JvmStatic
    fun reset() = PopupHelper.dismiss()
}
