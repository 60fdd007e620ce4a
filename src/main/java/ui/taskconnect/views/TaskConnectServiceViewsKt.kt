/*
 * Gives any View typed getters for a line view and the online and phone service texts, calling
 * g_2.a with the receiver, an app R.id entry and the class.
 */
package ui.taskconnect.views

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.g_2

val View.line: View
    get() = g_2.a(this, ViewIds.line, View::class.java)

val View.taskConnectServiceOnline: TextView
    get() = g_2.a(this, ViewIds.tv_task_connect_service_online, TextView::class.java)

val View.taskConnectServicePhone: TextView
    get() = g_2.a(this, ViewIds.tv_task_connect_service_phone, TextView::class.java)
