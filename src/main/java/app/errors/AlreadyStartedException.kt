/*
 * Declares a message-only exception whose deprecation notice names a planned replacement.
 */
package app.errors

@Deprecated(message = "Will be renamed in ApplicationAlreadyStartedException")
class AlreadyStartedException(msg: String) : Exception(msg)
