/*
 * Adds two View extensions; each passes the receiver, an R.id constant and the widget class for
 * that id to g_2.a.
 */
package multiport

fun android.view.View.multiportDescLabel() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.multiport_desc_label, android.widget.TextView::class.java)
fun android.view.View.multiportNotifyBar() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.multiport_notify_bar, android.widget.LinearLayout::class.java)
