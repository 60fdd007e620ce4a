/*
 * An error type carrying only a message, subclassing Throwable directly.
 */
package app.common.error

class MessageException(s:String):Throwable(s)
