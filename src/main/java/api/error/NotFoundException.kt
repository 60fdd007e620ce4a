package api.error

/**
 * Raised when no value is returned; carries code 404.
 */
class NotFoundException(message: String = "没有返回值") : ApiException(message, 404)
