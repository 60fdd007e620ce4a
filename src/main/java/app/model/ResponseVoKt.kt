/*
 * Reject failed ResponseVo results with ApiException, returning the response or its data.
 */
package app.model

import api.error.ApiException

fun <T> ResponseVo<T>.checkResponse(): ResponseVo<T> {
    // Throws only when code is 200 and status isn't "success"; other codes pass through.
    if (code == 200 && status != "success") {
        throw ApiException(message, code)
    }

    return this
}

fun <T> ResponseVo<T>.unwrap(): T {
    if (code == 200 && status != "success") {
        throw ApiException(message, code)
    }
    return data
}
