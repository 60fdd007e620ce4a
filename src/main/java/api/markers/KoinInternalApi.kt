/*
 * Defines an opt-in marker that makes unapproved use a compile error; BINARY retention keeps it
 * out of runtime reflection.
 */
package api.markers

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@RequiresOptIn(
    message = "Used to extend current API with Koin API. Shouldn't be used outside of Koin API",
    level = RequiresOptIn.Level.ERROR
)
annotation class KoinInternalApi
