/*
 * Exits the JVM with the given code; the throw exists only so the Nothing return type holds.
 */
package app.process

fun halt(code: Int): Nothing {
    System.exit(code)
    throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
}
