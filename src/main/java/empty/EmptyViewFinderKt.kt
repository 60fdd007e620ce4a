/*
 * Resolves an empty-state message TextView and a go-add TextView from a receiver view via g_2.a.
 */
package empty

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findEmptyContent(): TextView =
    g_2.a(this, R.id.tv_empty_content, TextView::class.java)

fun View.findGoAddButton(): TextView =
    g_2.a(this, R.id.tv_go_add, TextView::class.java)
