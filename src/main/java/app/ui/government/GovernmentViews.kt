/*
 * Typed View accessors for the government config area: four LinearLayout containers, five views
 * typed only as View, and five TextViews. Each is fetched through g_2.a with an id from
 * com.velvonix.v2.R and a class token that matches its declared type.
 */
package app.ui.government

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.ll_government_config_area: LinearLayout get() =
    g_2.a(this, R.id.ll_government_config_area, LinearLayout::class.java)
inline val View.ll_government_config_founder_type: LinearLayout get() =
    g_2.a(this, R.id.ll_government_config_founder_type, LinearLayout::class.java)
inline val View.ll_government_config_level_container: LinearLayout get() =
    g_2.a(this, R.id.ll_government_config_level_container, LinearLayout::class.java)
inline val View.ll_government_config_type_container: LinearLayout get() =
    g_2.a(this, R.id.ll_government_config_type_container, LinearLayout::class.java)
/**
 * The sp_ properties request View::class.java, so callers get only the base View API. Keep the
 * return type and the class token in step when changing either one.
 */
inline val View.sp_config_sp1: View get() =
    g_2.a(this, R.id.sp_config_sp1, View::class.java)
inline val View.sp_government_config1: View get() =
    g_2.a(this, R.id.sp_government_config1, View::class.java)
inline val View.sp_government_config2: View get() =
    g_2.a(this, R.id.sp_government_config2, View::class.java)
inline val View.sp_government_config4: View get() =
    g_2.a(this, R.id.sp_government_config4, View::class.java)
inline val View.sp_government_config5: View get() =
    g_2.a(this, R.id.sp_government_config5, View::class.java)
inline val View.tv_government_config_area: TextView get() =
    g_2.a(this, R.id.tv_government_config_area, TextView::class.java)
inline val View.tv_government_config_founder_type: TextView get() =
    g_2.a(this, R.id.tv_government_config_founder_type, TextView::class.java)
inline val View.tv_government_config_level: TextView get() =
    g_2.a(this, R.id.tv_government_config_level, TextView::class.java)
/**
 * Area, founder type, level and type each have a LinearLayout with the same suffix above. Tip is
 * the only TextView here without one.
 */
inline val View.tv_government_config_tip: TextView get() =
    g_2.a(this, R.id.tv_government_config_tip, TextView::class.java)
inline val View.tv_government_config_type: TextView get() =
    g_2.a(this, R.id.tv_government_config_type, TextView::class.java)
