// Stand-in for the NIM UIKit's tintDrawable helpers (com.netease.nim.uikit): tint a drawable in place.
@file:JvmName("TintKt")

package com.netease.nim.uikit

import android.graphics.drawable.Drawable

/** Tints the drawable itself, so a caller that keeps it sees the colour; returns it. */
fun tintDrawable(drawable: Drawable?, color: Int): Drawable? {
    drawable?.mutate()?.setTint(color)
    return drawable
}

@JvmName("tint")
fun Drawable?.tintDrawable(color: Int): Drawable? = tintDrawable(this, color)
