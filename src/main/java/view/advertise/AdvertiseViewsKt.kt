/*
 * Adds typed View extension properties for four ids in the advertise module's R class; each getter
 * passes the receiver, the id and its own declared class to g_2.a.
 */
package view.advertise

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.g_2

/**
 * No backing field, so every read of rv_list calls g_2.a again rather than reusing an earlier
 * result.
 */
val View.rv_list: RecyclerView
    get(){
        return g_2.a(this, R.id.rv_list, RecyclerView::class.java)
    }

val View.sr_refresh: SwipeRefreshLayout
    get(){
        return g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
    }

val View.toolbar: Toolbar
    get(){
        return g_2.a(this, R.id.toolbar, Toolbar::class.java)
    }

val View.advertise_tv_add_bottom: TextView
    get(){
        return g_2.a(this, R.id.advertise_tv_add_bottom, TextView::class.java)
    }
