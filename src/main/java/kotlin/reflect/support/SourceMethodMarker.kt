/*
 * Source-only marker for functions and property accessors, dropped at compilation.
 */
package kotlin.reflect.support

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER)
annotation class SourceMethodMarker
