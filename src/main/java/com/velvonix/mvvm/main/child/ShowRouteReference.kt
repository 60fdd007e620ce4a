package com.velvonix.mvvm.main.child

import com.velvonix.lib.router.Destination

/**
 * 对 showProfile() 的挂起函数引用
 */
private class ShowRouteReference(
    private val receiver: Destination.LegacyHome.LegacyHomeShowProfileDialog
) : suspend () -> Unit {
    /**
     * Lets showProfile() be passed wherever a suspend () -> Unit is expected.
     */
    override suspend operator fun invoke() {
        receiver.showProfile()
    }
}
