package com.velvonix.utils

import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import com.velvonix.library.AppManager

/**
 * 最上层 Activity 的软键盘：是否弹出、收起（与 ForgetScene 的判断相同）。
 */
object PopupHelper {

    /** The keyboard counts as shown when the visible frame ends more than 100 dp above the decor bottom. */
    @JvmStatic
    fun isShowing(): Boolean {
        val activity = AppManager.getTopActivity() ?: return false
        val rect = Rect()
        activity.window.decorView.apply {
            getWindowVisibleDisplayFrame(rect)
            return bottom - rect.bottom > 100 * resources.displayMetrics.density
        }
    }

    /** Hides the keyboard; nothing happens when no view has focus. */
    @JvmStatic
    fun dismiss() {
        val activity = AppManager.getTopActivity() ?: return
        val token = activity.currentFocus?.windowToken ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
