/*
 * Typed accessor that passes the receiver View, its fixed id and RecyclerView's class to g_2.a.
 */
package app.ui.pubass

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findPubAssRecycler(): RecyclerView =
    g_2.a(this, R.id.pub_ass_rcv, RecyclerView::class.java)
