/*
 * Logs a fixed message whenever a Long arrives, ignoring its value.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger

object TimeOutLogger : (Long) -> Unit {
    override fun invoke(it: Long) {
        Logger.log("timeOut success")
    }
}
