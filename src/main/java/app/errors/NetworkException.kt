/*
 * Declares a network-named exception carrying only a message and no cause.
 */
package app.errors

class NetworkException(msg: String) : Exception(msg)
