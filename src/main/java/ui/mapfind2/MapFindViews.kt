/*
 * Finds the map-search filter widgets by id under a receiver view: two selection lists, the city
 * label, the clear and confirm views, and the rent and sell views. The search repeats on each
 * call.
 */
package ui.mapfind2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.findMapFindSelect1List(): RecyclerView {
    return findViewById(R.id.rv_map_find_select1)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findMapFindSelect2List(): RecyclerView {
    return findViewById(R.id.rv_map_find_select2)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findLocationCity(): TextView {
    return findViewById(R.id.tv_location_city)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findMapFindSelect2Text(): TextView {
    return findViewById(R.id.tv_map_find_select2)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findMapFindChangeCity(): TextView {
    return findViewById(R.id.tv_map_find_select_change_city)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findMapFindSelectClear(): TextView {
    return findViewById(R.id.tv_map_find_select_clear)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findMapFindSelectConfirm(): TextView {
    return findViewById(R.id.tv_map_find_select_confirm)
}

/**
 * Typed only as View, so callers get no TextView API without their own cast.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.findMapFindSelectRent(): View {
    return findViewById(R.id.tv_map_find_select_rent)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findMapFindSelectSell(): View {
    return findViewById(R.id.tv_map_find_select_sell)
}
