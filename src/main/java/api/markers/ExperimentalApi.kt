/*
 * Defines a runtime-retained opt-in marker; using annotated declarations without opting in raises
 * a compiler warning, not an error.
 */
package api.markers

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.CONSTRUCTOR
)
@RequiresOptIn(
    message = "This API is experimental and can change in the next versions",
    level = RequiresOptIn.Level.WARNING
)
annotation class ExperimentalApi
