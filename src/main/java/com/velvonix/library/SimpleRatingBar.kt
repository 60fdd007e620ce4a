package com.velvonix.library

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The star rating of the comment and rating sheets: a rating bar whose change listener gets the
 * bar itself, typed, with the new rating and whether the user set it.
 */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    fun setOnRatingBarChangeListener(listener: (SimpleRatingBar, Float, Boolean) -> Unit) {
        super.setOnRatingBarChangeListener { _, rating, fromUser -> listener(this, rating, fromUser) }
    }
}
