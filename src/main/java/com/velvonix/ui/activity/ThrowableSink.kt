/*
 * Swallows any Throwable it receives, with no logging and no rethrow.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

private object ThrowableSink : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        ignoreError(e)
    }

    fun ignoreError(e: Throwable) {}
}
