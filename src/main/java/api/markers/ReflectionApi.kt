/*
 * Defines a runtime-retained opt-in marker that warns at use sites lacking an opt-in.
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
/**
 * Any reference to this annotation class, including inside an OptIn, also draws a deprecation
 * warning.
 */
@Deprecated(message = "Koin Reflection API is deprecated")
@RequiresOptIn(
    message = "This API is using reflection and implies some introspection performance penalties on limited capacity devices (Android)",
    level = RequiresOptIn.Level.WARNING
)
annotation class ReflectionApi
