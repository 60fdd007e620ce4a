/*
 * Inflates a layout against this ViewGroup without attaching it.
 */
package app.ui.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The parent supplies layout params only; the caller must add the returned view.
 */
inline fun ViewGroup.inflate2(@LayoutRes layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
