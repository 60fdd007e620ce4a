/*
 * Marks declarations that callers must opt into; BINARY retention keeps it in class files but
 * hides it from runtime reflection.
 */
package app.contract

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@SinceKotlin("1.3")
annotation class ContractsMarker
