/*
 * Adds typed getters to any View for the mine-fellow row's avatar, name/address container, name,
 * address, industry and add widgets. Each getter passes the receiver view, a resource id and the
 * expected widget class to kace's findViewByIdCached. The lookup therefore runs from whatever view
 * the caller holds.
 */
package ui.minefellow2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

/**
 * iv_mine_fellow_avatar
 *
 * ll_mine_fellow_name_address
 *
 * tv_mine_fellow_add
 *
 * tv_mine_fellow_address
 *
 * tv_mine_fellow_industury
 *
 * tv_mine_fellow_name
 */

val View.iv_mine_fellow_avatar: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_mine_fellow_avatar, ImageView::class.java)

val View.ll_mine_fellow_name_address: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_mine_fellow_name_address, LinearLayout::class.java)

val View.tv_mine_fellow_add: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_mine_fellow_add, TextView::class.java)

val View.tv_mine_fellow_address: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_mine_fellow_address, TextView::class.java)

/**
 * Like the other getters here, it searches from the receiver view, so call it on the inflated row
 * or on a view that contains it.
 */
val View.tv_mine_fellow_industury: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_mine_fellow_industury, TextView::class.java)

val View.tv_mine_fellow_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_mine_fellow_name, TextView::class.java)
