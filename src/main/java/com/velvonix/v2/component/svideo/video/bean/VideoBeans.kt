/*
 * Unwraps an Api response, giving data for code 0 or 200 and otherwise throwing an
 * IllegalArgumentException that carries msg.
 */
package com.velvonix.v2.component.svideo.video.bean

fun <T> Api<T>.checkAndGet() =
    if (code == 0 || code == 200) data else throw IllegalArgumentException("网络请求失败，$msg")
