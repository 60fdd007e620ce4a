/*
 * Gives any View a lookup of the ll_thumb_container LinearLayout by passing itself, that id and
 * the class to g_2.a.
 */
package app.ui.thumb

import android.view.View
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findThumbContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_thumb_container, LinearLayout::class.java)
}
