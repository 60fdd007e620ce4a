package app.ui.pay

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.tv_pay_to_home: TextView get() =
    g_2.a(this, R.id.tv_pay_to_home, TextView::class.java)
/**
 * Getter only, so each read repeats the lookup and nothing is cached.
 */
inline val View.tv_pay_to_list: TextView get() =
    g_2.a(this, R.id.tv_pay_to_list, TextView::class.java)
