/*
 * Looks up colours and drawables by resource id through the Context Koin provides, so callers need
 * no context of their own.
 */
package com.velvonix.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Resources read through the application context. */
object ResUtil {
    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(KoinHolder.getKoin().get<Context>(), id)
}

object ResUtils {
    /**
     * The !! throws when the id resolves to no drawable.
     */
    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(KoinHolder.getKoin().get<Context>(), id)!!
}
