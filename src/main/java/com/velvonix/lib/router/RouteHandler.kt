/*
 * Contract for named route handlers. preprocess may rewrite a request or drop it, and dispatch
 * then reports whether the handler took it, as a ConsumeResult.
 */
package com.velvonix.lib.router

interface RouteHandler {
    fun getName(): String

    /**
     * By default the request passes through unchanged, but the nullable return type lets a handler
     * drop it.
     */
    fun preprocess(ccRequest: CCRequest): CCRequest? {
        return ccRequest
    }

    @Throws(ClassNotFoundException::class)
    fun dispatch(request: CCRequest): ConsumeResult


    interface ConsumeResult {
        fun isConsumed(): Boolean
    }

    data object ConsumedTrue : ConsumeResult {
        override fun isConsumed(): Boolean {
            return true
        }
    }

    data object ConsumedFalse : ConsumeResult {
        override fun isConsumed(): Boolean {
            return true
        }
    }

    data object UnConsumed : ConsumeResult {
        override fun isConsumed(): Boolean {
            return false
        }
    }
}
