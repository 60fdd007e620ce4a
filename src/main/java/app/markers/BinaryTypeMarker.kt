/*
 * Class-level marker recorded in bytecode but not readable through runtime reflection.
 */
package app.markers

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryTypeMarker
