package com.velvonix.utils

/** Texts shared by several screens. */
object ConstantUtils {
    /** Shown when a request fails on the server side, as SimpleSubscriber words it. */
    const val toastServerTips = "服务器错误，请稍后再试"
}
