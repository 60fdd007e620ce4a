/*
 * Property marker kept only in source, so compiled output carries no trace of it.
 */
package app.markers

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class SourceOnlyMarker
