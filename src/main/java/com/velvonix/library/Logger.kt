package com.velvonix.library

import android.util.Log

/**
 * The app's log. AppContext sets it up first thing (debug mode, tag); the debug broadcast switches it on
 * and off. Debug and info lines are written only while it is enabled, warnings and errors always.
 * Each call takes any number of values, written space-separated; a Throwable is written with its stack.
 */
object Logger {
    @Volatile
    private var enabled = false
    private var tag = "app"

    @JvmStatic
    fun init(debug: Boolean, tag: String) {
        enabled = debug
        this.tag = tag
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private fun write(priority: Int, msg: Array<out Any?>) {
        if (!enabled && priority < Log.WARN) return
        Log.println(priority, tag, msg.joinToString(" ") { if (it is Throwable) Log.getStackTraceString(it) else it.toString() })
    }

    @JvmStatic fun log(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun d(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun debug(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun print(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun f(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun G(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun logTagged(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun logImages(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun verbose(vararg msg: Any?) = write(Log.VERBOSE, msg)
    @JvmStatic fun i(vararg msg: Any?) = write(Log.INFO, msg)
    @JvmStatic fun info(vararg msg: Any?) = write(Log.INFO, msg)
    @JvmStatic fun w(vararg msg: Any?) = write(Log.WARN, msg)
    @JvmStatic fun warn(vararg msg: Any?) = write(Log.WARN, msg)
    @JvmStatic fun logTimeOut(vararg msg: Any?) = write(Log.WARN, msg)
    @JvmStatic fun e(vararg msg: Any?) = write(Log.ERROR, msg)
    @JvmStatic fun error(vararg msg: Any?) = write(Log.ERROR, msg)
    @JvmStatic fun logError(vararg msg: Any?) = write(Log.ERROR, msg)
    @JvmStatic fun exception(vararg msg: Any?) = write(Log.ERROR, msg)
    @JvmStatic fun logException(vararg msg: Any?) = write(Log.ERROR, msg)
    @JvmStatic fun logCountDownError(vararg msg: Any?) = write(Log.ERROR, msg)

    /** Logs where it was called from. */
    @JvmStatic
    fun trace(vararg msg: Any?) = write(Log.DEBUG, arrayOf(*msg, Throwable("trace")))

    /** Logs the message and shows it to the user. */
    @JvmStatic
    fun toast(msg: String?) {
        write(Log.INFO, arrayOf(msg))
        ToastUtils.showToast(msg)
    }
}

fun log(vararg msg: Any?) = Logger.log(*msg)
fun logger(vararg msg: Any?) = Logger.log(*msg)
fun logD(vararg msg: Any?) = Logger.d(*msg)
fun logd(vararg msg: Any?) = Logger.d(*msg)
fun d(vararg msg: Any?) = Logger.d(*msg)
fun logDebug(vararg msg: Any?) = Logger.debug(*msg)
fun logcat(vararg msg: Any?) = Logger.debug(*msg)
fun logX(vararg msg: Any?) = Logger.debug(*msg)
fun logObject(vararg msg: Any?) = Logger.debug(*msg)
fun logMessage(vararg msg: Any?) = Logger.debug(*msg)
fun printLog(vararg msg: Any?) = Logger.debug(*msg)
fun logv(vararg msg: Any?) = Logger.verbose(*msg)
fun logcatV(vararg msg: Any?) = Logger.verbose(*msg)
fun logI(vararg msg: Any?) = Logger.i(*msg)
fun logInfo(vararg msg: Any?) = Logger.info(*msg)
fun loge(vararg msg: Any?) = Logger.e(*msg)
fun logE(vararg msg: Any?) = Logger.e(*msg)
fun String.logD() = Logger.d(this)
fun Throwable.logThrowable() = Logger.e(this)
fun setDebugLog(enabled: Boolean, tag: String) = Logger.init(enabled, tag)
