/*
 * Declares an exception that keeps a message and a parent exception as its cause.
 */
package app.errors

class WrappedException(msg: String, parent: Exception) : Exception(msg, parent)
