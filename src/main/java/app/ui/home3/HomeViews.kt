/*
 * Typed accessors for the home header views: the toolbar, search bar, location text, and the scan
 * and type-switch controls. Each getter forwards the receiver, an id and a class token to g_2.a.
 */
package app.ui.home3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.iv_main_scan: ImageView get() =
    g_2.a(this, R.id.iv_main_scan, ImageView::class.java)
/**
 * R here is the home component's class, not com.velvonix.v2.R, so these ids come from that module.
 */
inline val View.iv_main_type_flag: ImageView get() =
    g_2.a(this, R.id.iv_main_type_flag, ImageView::class.java)
inline val View.iv_search_bar_icon: ImageView get() =
    g_2.a(this, R.id.iv_search_bar_icon, ImageView::class.java)
/**
 * ll_main_head_toolbar and tv_main_head_toolbar share a stem but are distinct ids with different
 * types.
 */
inline val View.ll_main_head_toolbar: LinearLayout get() =
    g_2.a(this, R.id.ll_main_head_toolbar, LinearLayout::class.java)
inline val View.ll_search_bar_container: LinearLayout get() =
    g_2.a(this, R.id.ll_search_bar_container, LinearLayout::class.java)
inline val View.ll_type_scan: LinearLayout get() =
    g_2.a(this, R.id.ll_type_scan, LinearLayout::class.java)
inline val View.ll_type_switch: LinearLayout get() =
    g_2.a(this, R.id.ll_type_switch, LinearLayout::class.java)
inline val View.tv_main_head_toolbar: TextView get() =
    g_2.a(this, R.id.tv_main_head_toolbar, TextView::class.java)
/**
 * These getters are inline and hold no field, so each read goes through g_2.a again. Keep the
 * result in a local when it is used repeatedly.
 */
inline val View.tv_main_location: TextView get() =
    g_2.a(this, R.id.tv_main_location, TextView::class.java)
