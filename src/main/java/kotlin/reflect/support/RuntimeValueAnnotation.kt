/*
 * Class annotation carrying one string, readable through reflection at runtime.
 */
package kotlin.reflect.support

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RuntimeValueAnnotation(
    val value: String,
)
