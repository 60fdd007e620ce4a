package com.velvonix.library

import androidx.annotation.StringRes

/*
 * The short names the screens show toasts by. All of them go through ToastUtils, so every toast has
 * the app's style and position.
 */

fun toast(text: String?) = ToastUtils.showToast(text)

fun toast(@StringRes resId: Int) = ToastUtils.showToastResId(resId)

@JvmName("toastText")
fun String.toast() = ToastUtils.showToast(this)

fun toastShortly(text: String?) = ToastUtils.showToast(text)

fun shortToast(text: String?) = ToastUtils.showToast(text)

fun showErrorToast(text: String?) = ToastUtils.showToast(text)

object Toaster {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils.showToast(text?.toString())

    @JvmStatic
    fun show(@StringRes resId: Int) = ToastUtils.showToastResId(resId)
}

object ToastUtil {
    @JvmStatic
    fun show(text: String?) = ToastUtils.showToast(text)

    @JvmStatic
    fun showText(text: String?) = ToastUtils.showToastText(text)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = ToastUtils.showToastResId(resId)

    @JvmStatic
    fun cancel() = ToastUtils.cancelToast()
}
