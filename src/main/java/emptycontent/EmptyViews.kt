/*
 * Adds a View extension that passes the receiver, the tv_empty_content id and TextView::class.java
 * to g_2.a.
 */
package emptycontent

fun android.view.View.tvEmptyContent() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.component.meet.R.id.tv_empty_content, android.widget.TextView::class.java)
