/*
 * Logs count-down stream failures with the error's text, rethrowing nothing.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger

object CountDownErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.log("count down error $error")
    }
}
