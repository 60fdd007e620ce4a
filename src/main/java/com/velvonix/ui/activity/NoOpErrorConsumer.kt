/*
 * Error handler that ignores every throwable passed to it.
 */
package com.velvonix.ui.activity

internal object NoOpErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
