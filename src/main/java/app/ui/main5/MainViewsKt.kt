/*
 * A single View extension passing the main_content id and the LinearLayout class to g_2.a.
 */
package app.ui.main5

import android.view.View
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.mainContent() = g_2.a(this, R.id.main_content, LinearLayout::class.java)
