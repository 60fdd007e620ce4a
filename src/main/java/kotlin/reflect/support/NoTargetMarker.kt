/*
 * Type-usage marker kept in class files but invisible to runtime reflection.
 */
package kotlin.reflect.support

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class NoTargetMarker
