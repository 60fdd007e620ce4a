/*
 * Typed accessors for the map holder layout: a FrameLayout, a LinearLayout container and a name
 * TextView, each fetched through g_2.a with an id from com.velvonix.v2.R.
 */
package app.ui.map2

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.fr_map_holder: FrameLayout get() =
    g_2.a(this, R.id.fr_map_holder, FrameLayout::class.java)
inline val View.ll_map_holder_container: LinearLayout get() =
    g_2.a(this, R.id.ll_map_holder_container, LinearLayout::class.java)
inline val View.tv_map_holder_name: TextView get() =
    g_2.a(this, R.id.tv_map_holder_name, TextView::class.java)
