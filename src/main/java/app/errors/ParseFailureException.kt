/*
 * Declares an exception whose constructor string is passed on as message.
 */
package app.errors

class ParseFailureException(str: String) : Exception(str)
