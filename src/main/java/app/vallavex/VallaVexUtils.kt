/*
 * Offers main-thread helpers and block timing: a check that the caller runs on the main looper's
 * thread, a new Handler on the main looper, the elapsed uptime of a block, and interface proxies
 * whose handler ignores every call.
 */
package app.vallavex

import android.os.Handler
import android.os.SystemClock
import java.lang.reflect.Proxy
import android.os.Looper
import java.lang.reflect.InvocationHandler

/**
 * 内存泄漏监控工具类
 */
object VallaVexUtils {
    fun install() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Should be called from the main thread" }
    }
    
    /**
     * 获取主线程Handler
     */
    fun getMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }
    
    /**
     * 测量代码块执行时间
     */
    fun measureBlockTime(block: () -> Unit): Long {
        // uptimeMillis stops during deep sleep, so time the device spends asleep is not counted in
        // the result.
        val startTime = SystemClock.uptimeMillis()
        // If the block throws, the exception propagates and no time is returned.
        block()
        // Example: a start of 1000 ms and an end of 1042 ms give 42; blocks shorter than one
        // millisecond can give 0.
        return SystemClock.uptimeMillis() - startTime
    }
    
    /**
     * 创建一个实现 T 的代理对象
     */
    inline fun <reified T : Any> createNoOpProxy(): T {
        return Proxy.newProxyInstance(
            T::class.java.classLoader,
            arrayOf(T::class.java),
            InvocationHandler { _, _, _ -> }
        ) as T
    }
}
