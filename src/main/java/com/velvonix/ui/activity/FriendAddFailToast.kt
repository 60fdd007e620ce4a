/*
 * Shows a fixed "添加好友失败" toast each time it is invoked.
 */
package com.velvonix.ui.activity

import com.velvonix.library.ToastUtils

internal object FriendAddFailToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("添加好友失败")
    }
}
