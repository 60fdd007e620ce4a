/*
 * Error callback that takes any Throwable and discards it without action.
 */
package com.velvonix.ui.activity

internal object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
