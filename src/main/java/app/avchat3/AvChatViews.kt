/*
 * Two TextView getters on View; each read passes the receiver, a com.velvonix.v2.R id and
 * TextView's class to g_2.a.
 */
package app.avchat3

import android.view.View
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.findAvchatRecordTip: TextView get() = g_2.a(this, R.id.avchat_record_tip, TextView::class.java)

val View.findAvchatRecordWarning: TextView get() = g_2.a(this, R.id.avchat_record_warning, TextView::class.java)
