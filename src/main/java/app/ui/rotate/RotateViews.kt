/*
 * Typed accessors for the rotate and switch-type layout: four ImageViews, three LinearLayout
 * containers and one Space. Each is resolved through g_2.a with an id from com.velvonix.v2.R and a
 * class token that matches its declared type.
 */
package app.ui.rotate

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.iv_rotate_company: ImageView get() =
    g_2.a(this, R.id.iv_rotate_company, ImageView::class.java)
inline val View.iv_rotate_service: ImageView get() =
    g_2.a(this, R.id.iv_rotate_service, ImageView::class.java)
inline val View.iv_rotate_small1: ImageView get() =
    g_2.a(this, R.id.iv_rotate_small1, ImageView::class.java)
inline val View.iv_rotate_small2: ImageView get() =
    g_2.a(this, R.id.iv_rotate_small2, ImageView::class.java)
inline val View.ll_image_container: LinearLayout get() =
    g_2.a(this, R.id.ll_image_container, LinearLayout::class.java)
inline val View.ll_rotate_container: LinearLayout get() =
    g_2.a(this, R.id.ll_rotate_container, LinearLayout::class.java)
inline val View.ll_switch_type_root: LinearLayout get() =
    g_2.a(this, R.id.ll_switch_type_root, LinearLayout::class.java)
/**
 * Unlike the government sp_ views, this one is requested as android.widget.Space, so callers get
 * that narrower type.
 */
inline val View.sp_switch_type: Space get() =
    g_2.a(this, R.id.sp_switch_type, Space::class.java)
