package app.ui.bottom2

import android.view.View
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsTextView

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.tv_bottom_holder: IconicsTextView get() =
    g_2.a(this, R.id.tv_bottom_holder, IconicsTextView::class.java)
