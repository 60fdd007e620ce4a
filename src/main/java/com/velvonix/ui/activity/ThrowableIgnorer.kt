/*
 * An error callback that accepts a Throwable and does nothing with it.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

private object ThrowableIgnorer : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        ignoreError(e)
    }

    fun ignoreError(e: Throwable) {}
}
