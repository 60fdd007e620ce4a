/*
 * Declares an annotation that is kept in compiled class files but is not readable through
 * reflection, and that appears in generated documentation. SinceKotlin hides it when compiling
 * against API versions below 1.9.
 */
package app.annotation.marker

/**
 * Deprecated marker usable on classes, members, parameters, variables and type aliases.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.TYPEALIAS
)
/**
 * ERROR level makes every reference a compile error, and the empty message offers no replacement.
 */
@Deprecated("", level = DeprecationLevel.ERROR)
@SinceKotlin("1.9")
annotation class RestrictedApiMarker
