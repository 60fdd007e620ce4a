/*
 * Typed accessors for the home notice views: an ImageView and an RxTextViewVerticalMore widget,
 * both looked up through g_2.a by id.
 */
package app.ui.notice2

import android.view.View
import android.widget.ImageView
import com.velvonix.ui.widget.ui.RxTextViewVerticalMore
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.iv_home_notice: ImageView get() =
    g_2.a(this, R.id.iv_home_notice, ImageView::class.java)
inline val View.upview1: RxTextViewVerticalMore get() =
    g_2.a(this, R.id.upview1, RxTextViewVerticalMore::class.java)
