/*
 * Null-tolerant helpers for Glide loading and drawable tinting; each returns early when given
 * null.
 */
package com.velvonix.library.exts

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.RequestBuilder

inline fun RequestBuilder<*>.loadInto(view: ImageView?) {
    if (view == null) return
    into(view)
}

fun Drawable?.tint(@ColorInt tintColor: Int): Drawable? {
    if (this == null) return null
    val wrapped = DrawableCompat.wrap(this)
    // mutate() gives the wrapped drawable its own state, so the tint does not leak to drawables
    // sharing it.
    DrawableCompat.setTint(wrapped.mutate(), tintColor)
    return wrapped
}
