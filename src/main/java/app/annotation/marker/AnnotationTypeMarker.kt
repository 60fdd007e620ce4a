package app.annotation.marker

/**
 * Deprecated marker for annotation classes.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Deprecated("")
@SinceKotlin("1.8")
annotation class AnnotationTypeMarker
