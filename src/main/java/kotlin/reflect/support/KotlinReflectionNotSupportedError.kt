/*
 * This is an Error subclass, so catch blocks for Exception do not catch it. The no-argument
 * constructor supplies a fixed message naming kotlin-reflect.jar.
 */
package kotlin.reflect.support

public class KotlinReflectionNotSupportedError : Error {
    public constructor() : super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath")
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
