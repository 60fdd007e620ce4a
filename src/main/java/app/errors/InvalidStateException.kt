/*
 * Declares a message-only exception type for reporting invalid state.
 */
package app.errors

class InvalidStateException(msg: String) : Exception(msg)
