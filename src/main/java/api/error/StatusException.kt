/*
 * ApiException whose message and code both come from the caller.
 */
package api.error

class StatusException(message: String, code: Int) : ApiException(message, code)
