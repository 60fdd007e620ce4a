package com.velvonix.ui.activity

import android.view.inputmethod.EditorInfo
import kotlin.jvm.functions.Function1

/**
 * Only the search action counts; done, go and other actions return false.
 */
object ImeDoneChecker : Function1<Int, Boolean> by ({ it == EditorInfo.IME_ACTION_SEARCH })
