package com.velvonix.library.exts

import androidx.annotation.ColorInt

/** The colour of a colour resource id: `R.color.x.color`. */
@get:ColorInt
val Int.color: Int get() = getColor()
