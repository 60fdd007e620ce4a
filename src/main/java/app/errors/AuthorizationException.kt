/*
 * Declares an exception type that carries only a message string.
 */
package app.errors

class AuthorizationException(msg: String) : Exception(msg)
