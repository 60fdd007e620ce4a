/*
 * RuntimeException with a default message and a NotImplementedError cause unless given.
 */
package api.error

open class AppException(message: String = "some error", exception: Throwable = NotImplementedError()) : RuntimeException(message, exception)
