package com.velvonix.utils

/** Pixels of a dp value on this screen: `16f.dp`. */
val Float.dp: Int get() = ScreenUtils.dpToPx(this)

fun dp2px(dp: Float): Int = ScreenUtils.dpToPx(dp)

fun dpToPx(dp: Float): Int = ScreenUtils.dpToPx(dp)
