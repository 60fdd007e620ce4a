/*
 * Gives a View typed access to the children of an advertisement item. Each getter passes the
 * receiver, an id from the advertise component's R and a class token to g_2.a, then returns the
 * result as its declared type.
 */
package app.ui.advertise

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.iv_advertisement_item: ImageView get() =
    g_2.a(this, R.id.iv_advertisement_item, ImageView::class.java)
inline val View.tv_adv_del: TextView get() =
    g_2.a(this, R.id.tv_adv_del, TextView::class.java)
inline val View.tv_advertisement_item_button: TextView get() =
    g_2.a(this, R.id.tv_advertisement_item_button, TextView::class.java)
inline val View.tv_advertisement_item_click: TextView get() =
    g_2.a(this, R.id.tv_advertisement_item_click, TextView::class.java)
inline val View.tv_advertisement_item_time: TextView get() =
    g_2.a(this, R.id.tv_advertisement_item_time, TextView::class.java)
/**
 * An inline getter keeps no field, so every read of one of these properties repeats the lookup.
 */
inline val View.tv_advertisement_item_title: TextView get() =
    g_2.a(this, R.id.tv_advertisement_item_title, TextView::class.java)
