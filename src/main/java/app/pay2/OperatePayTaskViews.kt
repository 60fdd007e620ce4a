/*
 * Gives View a tv_operate_pay_task property typed as TextView via g_2.a.
 */
package app.pay2

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.tv_operate_pay_task: TextView
    get() = g_2.a(this, R.id.tv_operate_pay_task, TextView::class.java)
