/*
 * Wraps the Toaster library. initToast sets Toaster up with the Application and a black style
 * placed at the bottom centre, 100 dp up. Every show method hands its text or string resource
 * straight to Toaster.show, so success, error and plain messages look the same.
 */
package com.velvonix.library

import android.app.Application
import android.view.Gravity
import androidx.annotation.StringRes
import com.hjq.toast.Toaster
import com.hjq.toast.style.BlackToastStyle
import com.youth.banner.util.BannerUtils

object ToastUtils {

    @JvmStatic
    fun initToast(context: Application) {
        Toaster.init(context, ToastStyle())
    }

    /**
     * 展示Toast
     */
    @JvmStatic
    fun showToastResId(@StringRes resId: Int) {
        Toaster.show(resId)
    }

    /**
     * 展示Toast
     */
    @JvmStatic
    fun showToast(message: String?) {
        Toaster.show(message)
    }

    @JvmStatic
    fun show(message: String?) {
        Toaster.show(message)
    }

    @JvmStatic
    fun showToastText(text: String?) {
        Toaster.show(text)
    }

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) = showToastResId(resId)

    @JvmStatic
    fun showMessage(message: String?) {
        Toaster.show(message)
    }

    @JvmStatic
    fun showShort(message: String?) {
        Toaster.show(message)
    }

    @JvmStatic
    fun showSuccess(message: String?) {
        Toaster.show(message)
    }

    @JvmStatic
    fun showError(message: String?) {
        Toaster.show(message)
    }

    /**
     * 取消Toast
     */
    @JvmStatic
    fun cancelToast() {
        // Hides the toast that Toaster is currently showing.
        Toaster.cancel()
    }

    class ToastStyle : BlackToastStyle() {

        // 重写 Toast 对屏幕底部的偏移
        override fun getYOffset(): Int {
            // Converted to pixels for the current density; at density 3, 100 dp gives 300 px.
            return BannerUtils.dp2px(100f)
        }

        // 重写 Toast 重心
        override fun getGravity(): Int {
            // 相对于底部居中
            return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
    }
}
