/*
 * Extensions for a map-find selection screen: a RecyclerView list, a toolbar title, the location
 * city, and change-city, clear and confirm TextViews. Each passes the receiver, its id and its
 * class to g_2.a.
 */
package mapfind2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findMapFindSelectList(): RecyclerView =
    g_2.a(this, R.id.rv_map_find_select, RecyclerView::class.java)

/**
 * R.id.toolbar is requested under the TextView class.
 */
fun View.findToolbarTitle(): TextView =
    g_2.a(this, R.id.toolbar, TextView::class.java)

fun View.findLocationCity(): TextView =
    g_2.a(this, R.id.tv_location_city, TextView::class.java)

fun View.findChangeCityButton(): TextView =
    g_2.a(this, R.id.tv_map_find_select_change_city, TextView::class.java)

fun View.findMapFindClearButton(): TextView =
    g_2.a(this, R.id.tv_map_find_select_clear, TextView::class.java)

fun View.findMapFindConfirmButton(): TextView =
    g_2.a(this, R.id.tv_map_find_select_confirm, TextView::class.java)
