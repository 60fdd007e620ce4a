/*
 * Adds an integer code to AppException; code defaults to -1, with a new AppException as cause.
 */
package api.error

open class ApiException(message: String = "cause some error ", val code: Int = -1, exception: Throwable = AppException())
	: AppException(message, exception)
