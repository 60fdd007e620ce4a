/*
 * Adds a View extension that passes the receiver, the tv_menu_auth id and TextView::class.java to
 * g_2.a.
 */
package menu

fun android.view.View.tvMenuAuth() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_menu_auth, android.widget.TextView::class.java)
