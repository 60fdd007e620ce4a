/*
 * Gives any View two typed properties; each getter passes the receiver, an id and the matching
 * class to g_2.a on every read.
 */
package app.ui.blacklist2

import android.view.View
import android.widget.ListView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.blackListView: ListView
    get() = g_2.a(this, R.id.black_list_view, ListView::class.java)

val View.notifyBar: View
    get() = g_2.a(this, R.id.notify_bar, View::class.java)
