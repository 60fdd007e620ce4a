/*
 * Declares a single-method callback that receives leak reports and can be implemented as a lambda.
 */
package leak

/**
 * 内存泄漏上报：[onLeak] 收到泄漏对象、描述和引用链
 */
fun interface ILeakCanary {
    fun onLeak(leaked: Any?, description: String?, trace: Any?)
}
