/*
 * Declares an exception type whose single constructor argument becomes its message.
 */
package app.errors

class MissingResourceException(msg: String): Exception(msg)
