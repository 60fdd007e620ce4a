/*
 * Extension properties on Activity and Fragment, one pair per id from com.velvonix.v2.R. Each
 * getter casts the receiver to b_2 and calls its p with itself, the id and the widget class. The
 * receiver must implement b_2, otherwise the cast throws ClassCastException. For each id, a
 * private helper makes the same call on a b_2 passed in directly.
 */
package app.task.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.lineView: View get() = (this as b_2).let { it.p(it, R.id.line, View::class.java) }

val Fragment.lineView: View get() = (this as b_2).let { it.p(it, R.id.line, View::class.java) }

/**
 * Passes b as both the receiver and the first argument, matching the public getters.
 */
private fun getLineViewFromBinder(b: b_2): View {
    return b.p(b, R.id.line, View::class.java)
}

val Activity.onlineServiceText: TextView get() = (this as b_2).let { it.p(it, R.id.tv_task_connect_service_online, TextView::class.java) }

val Fragment.onlineServiceText: TextView get() = (this as b_2).let { it.p(it, R.id.tv_task_connect_service_online, TextView::class.java) }

private fun getOnlineServiceTextFromBinder(b: b_2): TextView {
    return b.p(b, R.id.tv_task_connect_service_online, TextView::class.java)
}

val Activity.phoneServiceText: TextView get() = (this as b_2).let { it.p(it, R.id.tv_task_connect_service_phone, TextView::class.java) }

val Fragment.phoneServiceText: TextView get() = (this as b_2).let { it.p(it, R.id.tv_task_connect_service_phone, TextView::class.java) }

private fun getPhoneServiceTextFromBinder(b: b_2): TextView {
    return b.p(b, R.id.tv_task_connect_service_phone, TextView::class.java)
}
