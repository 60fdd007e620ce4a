/*
 * Tells whether an editor action id is the IME search action.
 */
package com.velvonix.ui.activity

import android.view.inputmethod.EditorInfo

object ImeDoneChecker : Function1<Int, Boolean> by ({ it: Int -> it == EditorInfo.IME_ACTION_SEARCH })
