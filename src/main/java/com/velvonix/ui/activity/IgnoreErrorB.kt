/*
 * Swallows any Throwable passed to it, since its body is empty.
 */
package com.velvonix.ui.activity

internal object SecondErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {

    }
}
