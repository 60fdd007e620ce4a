/*
 * Shows a fixed toast message each time it is invoked; it takes no input and keeps no state.
 */
package com.velvonix.ui.activity

import com.velvonix.library.ToastUtils

object VerifyFailedAction : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("验证失败")
    }
}
