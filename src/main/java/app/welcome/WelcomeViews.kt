/*
 * A single accessor returns activity_welcome as a RelativeLayout through g_2.a.
 */
package app.welcome

import android.view.View
import android.widget.RelativeLayout

import com.velvonix.v2.R
import com.kanyun.kace.g_2

inline fun View.findActivityWelcome(): RelativeLayout = g_2.a(this, R.id.activity_welcome, RelativeLayout::class.java)
