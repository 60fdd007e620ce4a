/*
 * Error callback for ModifyPhoneActivity: it toasts the error message, then cancels the service's
 * countdown if one is running.
 */
package com.velvonix.ui.activity

import com.velvonix.library.ToastUtils

internal class ErrorShower(private val activity: ModifyPhoneActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtils.showToast(error.message)
        if (activity.countingDown) {
            activity.mService.cancelCountDown()
        }
    }
}
