/*
 * Returns the view with id text1 as a TextView through g_2.a, repeating the call on every read.
 */
package app.view.text

import android.view.View
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.text1: TextView
    get() = g_2.a(this, R.id.text1, TextView::class.java)
