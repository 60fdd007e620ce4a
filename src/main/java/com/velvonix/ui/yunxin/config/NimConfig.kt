package com.velvonix.ui.yunxin.config

import com.velvonix.library.prop.Props

/**
 * The IM settings the user controls.
 */
object NimConfig {

    /** Whether new chat messages raise a notification: the app's notification switch ("1" is on). */
    @JvmStatic
    fun notificationEnabled(): Boolean = Props.AppConfig.notificationToggle == "1"
}
