package app.ui.balance

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.velvonix.library.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.rb_select_balance: RadioButton get() =
    g_2.a(this, R.id.rb_select_balance, RadioButton::class.java)
/**
 * Both ids resolve from com.velvonix.library.R, not the com.velvonix.v2.R used by most files here.
 */
inline val View.tv_pay_balance: TextView get() =
    g_2.a(this, R.id.tv_pay_balance, TextView::class.java)
