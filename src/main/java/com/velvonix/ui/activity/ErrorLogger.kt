/*
 * Logs one fixed warning and ignores the throwable's contents.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.warn("wa")
    }
}
