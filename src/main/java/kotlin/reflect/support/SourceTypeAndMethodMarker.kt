/*
 * Source-only marker accepted on classes, constructors, functions and property accessors;
 * compilation removes it.
 */
package kotlin.reflect.support

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CLASS)
annotation class SourceTypeAndMethodMarker
