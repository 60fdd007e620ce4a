package app.ui.entrust

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.tv_entrust_tag_name: TextView get() =
    g_2.a(this, R.id.tv_entrust_tag_name, TextView::class.java)
