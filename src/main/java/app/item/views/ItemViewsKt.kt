/*
 * Gives View nullable key and value TextView getters, each handing its R.id to g_2.a.
 */
package app.item.views

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.tvItemKey:TextView? get() = g_2.a(this, R.id.tv_item_key, TextView::class.java)
val View.tvItemValue:TextView? get() = g_2.a(this, R.id.tv_item_value, TextView::class.java)
