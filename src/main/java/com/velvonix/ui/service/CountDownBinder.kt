package com.velvonix.ui.service

import android.os.Binder

/**
 * Hands the bound [CountDownService] to the screen that binds it.
 */
class CountDownBinder(val countDownService: CountDownService) : Binder()
