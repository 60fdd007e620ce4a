/*
 * Declares a configuration-related exception that holds just a passed-in message.
 */
package app.errors

class ConfigurationException(msg: String): Exception(msg)
