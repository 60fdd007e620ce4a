package com.velvonix.library.exts

import android.app.Application
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import org.koin.core.context.GlobalContext

/*
 * Resources read through the application, for code that has no context at hand. The names are the
 * ones the screens use; all read the same resources.
 */

private val appContext: Application get() = GlobalContext.get().get()

@ColorInt
fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

@ColorInt
fun colorOf(@ColorRes id: Int): Int = getColor(id)

@ColorInt
fun colorExt(@ColorRes id: Int): Int = getColor(id)

@ColorInt
fun resColor(@ColorRes id: Int): Int = getColor(id)

@ColorInt
fun getColor2(@ColorRes id: Int): Int = getColor(id)

@ColorInt
fun getColorCompat(@ColorRes id: Int): Int = getColor(id)

@ColorInt
fun color(@ColorRes id: Int): Int = getColor(id)

fun drawableOf(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

/** The android.resource uri of a drawable or mipmap, which Glide loads like any other uri. */
fun resourceOf(id: Int): Uri = buildResourceUri(id, appContext.packageName)
