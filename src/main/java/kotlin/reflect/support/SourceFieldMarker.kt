/*
 * Field marker discarded by the compiler, absent from class files.
 */
package kotlin.reflect.support

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class SourceFieldMarker
