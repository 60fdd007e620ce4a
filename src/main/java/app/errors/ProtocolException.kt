/*
 * Declares a protocol-named exception with a single message argument and nothing else.
 */
package app.errors

class ProtocolException(s: String) : Exception(s)
