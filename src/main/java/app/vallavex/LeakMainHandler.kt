/*
 * Provides main-thread helpers: a check that the caller runs on the main looper's thread, a
 * Handler bound to the main looper, and a factory for interface proxies that ignore every call.
 */
package app.vallavex

import android.os.Handler
import java.lang.reflect.Proxy
import android.os.Looper
import java.lang.reflect.InvocationHandler

/**
 * 内存泄漏监控主Handler处理工具类
 */
object LeakMainHandler {
    fun install() {
        // The check throws IllegalStateException with this message when called from any other
        // thread, and does nothing else.
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Should be called from the main thread" }
    }
    
    /**
     * 获取主线程Handler
     */
    fun getMainHandler(): Handler {
        // Each call builds a new Handler, so callers share only the main looper, not the Handler
        // instance.
        return Handler(Looper.getMainLooper())
    }
    
    /**
     * 创建一个实现 T 的代理对象
     */
    inline fun <reified T : Any> createNoOpProxy(): T {
        // Proxy.newProxyInstance only implements interfaces, so T must be an interface; the
        // handler ignores the proxy, method and arguments.
        return Proxy.newProxyInstance(
            T::class.java.classLoader,
            arrayOf(T::class.java),
            InvocationHandler { _, _, _ -> }
        ) as T
    }
}
