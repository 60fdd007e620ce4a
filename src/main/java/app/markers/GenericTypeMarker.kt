/*
 * Source-only marker for type usages with one type argument, absent from bytecode.
 */
package app.markers

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class GenericTypeMarker<P>
