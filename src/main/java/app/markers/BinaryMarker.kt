/*
 * Marks type usages, and it is kept in class files but is not visible to runtime reflection.
 */
package app.markers

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class BinaryMarker
