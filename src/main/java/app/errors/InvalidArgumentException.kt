/*
 * Declares an exception whose message is handed straight to Exception.
 */
package app.errors

class InvalidArgumentException(msg: String) : Exception(msg)
