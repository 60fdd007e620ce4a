/*
 * Repeatable marker taking two type arguments on classes or properties, discarded after
 * compilation.
 */
package app.markers

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class GenericClassPropertyMarker<T, P>
