package com.velvonix.common

import android.app.Activity
import android.content.Context
import com.velvonix.library.AppManager

/** Picks the context a screen's dialog is built on. */
object ContextHolder {
    /** The screen itself while it is alive; once it is finishing, the newest screen still alive. */
    fun get(activity: Activity): Context =
        activity.takeUnless { it.isFinishing } ?: AppManager.getTopActivity() ?: activity
}
