package com.velvonix.library.prop

import com.velvonix.utils.ScreenUtils

/** Layout values shared by the list screens. */
object Prop {
    /** Where a refresh spinner stops: 24 dp below the top, as on the other list screens. */
    @JvmStatic
    fun getProgressViewEndOffset(): Int = ScreenUtils.dpToPx(24f)
}
