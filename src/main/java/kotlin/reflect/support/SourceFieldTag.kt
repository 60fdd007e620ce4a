/*
 * Source-only field marker that the compiler drops before class files.
 */
package kotlin.reflect.support

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class SourceFieldTag
