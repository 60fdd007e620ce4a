package com.velvonix.ui.service

/**
 * Told by [CountDownService] of every remaining second and of the end of a countdown.
 */
interface CountDownListener {
    fun onTick(seconds: Int)

    fun onFinish()
}
