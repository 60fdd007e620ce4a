/*
 * Accepts a Throwable and does nothing with it, so the error goes unreported.
 */
package com.velvonix.ui.activity

internal object IgnoreErrorConsumerQ : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
