package com.velvonix.library

import android.app.Activity

/*
 * The names the screens use for the activity stack that AppManager keeps.
 */

object ActivityStack {
    /** The newest live activity, or null. */
    @JvmStatic
    fun current(): Activity? = AppManager.getTopActivity()

    @JvmStatic
    fun top(): Activity? = AppManager.getTopActivity()

    @JvmStatic
    fun count(): Int = AppManager.activityCount
}

object ActivityManager {
    /** Finishes every activity but the first instance of cls. */
    @JvmStatic
    fun finishAll(cls: Class<*>) = AppManager.finishAllExcept(cls)

    @JvmStatic
    fun hasActivity(cls: Class<*>): Boolean = AppManager.getActivityByClass(cls) != null
}

object ActivityStackManager {
    @JvmStatic
    fun finishAllExcept(cls: Class<*>) = AppManager.finishAllExcept(cls)
}
