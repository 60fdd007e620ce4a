package app.vallavex

import android.os.Handler
import android.os.SystemClock
import java.lang.reflect.Proxy
import leakcanary.internal.e_2
import leakcanary.internal.g_2

/**
 * 内存泄漏监控工具类
 */
object VallaVexUtils {
    fun install() {
        e_2.a()
    }
    
    /**
     * 获取主线程Handler
     */
    fun getMainHandler(): Handler {
        return e_2.c()
    }
    
    /**
     * 测量代码块执行时间
     */
    fun measureBlockTime(block: () -> Unit): Long {
        // uptimeMillis is monotonic and pauses in deep sleep, so wall-clock changes don't skew the
        // result.
        val startTime = SystemClock.uptimeMillis()
        // If block throws, the exception propagates and no time is returned.
        block()
        return SystemClock.uptimeMillis() - startTime
    }
    
    /**
     * 创建一个实现 T 的代理对象
     */
    inline fun <reified T : Any> createNoOpProxy(): T {
        // T must be an interface, since Proxy.newProxyInstance rejects classes.
        return Proxy.newProxyInstance(
            T::class.java.classLoader,
            arrayOf(T::class.java),
            g_2.a()
        ) as T
    }
}
