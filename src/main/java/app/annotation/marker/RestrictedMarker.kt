package app.annotation.marker

/**
 * Deprecated marker for annotation classes; using it is an error.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Deprecated("", level = DeprecationLevel.ERROR)
@SinceKotlin("1.3")
annotation class RestrictedMarker
