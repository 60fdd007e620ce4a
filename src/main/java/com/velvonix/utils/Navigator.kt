package com.velvonix.utils

import android.app.Activity
import android.content.Intent
import com.velvonix.library.AppManager

/**
 * Opens a screen from the newest activity, for a result under requestCode; the opener gets it in
 * onActivityResult. Does nothing while no activity is alive.
 */
object Navigator {
    @JvmStatic
    fun go(clazz: Class<out Activity>, requestCode: Int) {
        val from = AppManager.getTopActivity() ?: return
        from.startActivityForResult(Intent(from, clazz), requestCode)
    }

    /** Before a screen acts on a tap (the login screen before signing in), the soft keyboard is put away, as ActivityLauncher does. */
    @JvmStatic
    fun prepare() = PopupHelper.dismiss()
}

/** Opens a screen the way ActivityLauncher does. */
object ActivityNavigator {
    @JvmStatic
    fun start(clazz: Class<out Activity>) = ActivityLauncher.start(clazz)
}
