package app.vallavex

import android.os.Handler
import java.lang.reflect.Proxy
import leakcanary.internal.e_2
import leakcanary.internal.g_2

/**
 * 内存泄漏监控主Handler处理工具类
 */
object LeakMainHandler {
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
     * 创建一个实现 T 的代理对象
     */
    inline fun <reified T : Any> createNoOpProxy(): T {
        // T must be an interface, as Proxy.newProxyInstance rejects classes. Reified T lets
        // T::class.java resolve here.
        return Proxy.newProxyInstance(
            T::class.java.classLoader,
            arrayOf(T::class.java),
            g_2.a()
        ) as T
    }
}
