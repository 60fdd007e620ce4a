/*
 * Gives Activity and Fragment receivers typed getters for the rv_map_find_select RecyclerView and
 * five TextViews. Each public getter casts its receiver to b_2, then calls p with that same
 * object, a resource id and the expected widget class, and the class passed fixes the returned
 * type. Every Activity getter has a Fragment twin that differs only in receiver and JVM name. Each
 * pair is followed by a private b_2 property that passes the same id.
 */
package app.view.mapfind

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the cached lookup of the kace extensions base.

@JvmName("getRvMapFindSelectFromActivity")
fun Activity.getRvMapFindSelect() : RecyclerView = (this as b_2).run { p(this, R.id.rv_map_find_select, RecyclerView::class.java) }
/**
 * The cast to b_2 is not checked at compile time, so a Fragment that does not implement b_2 makes
 * this throw ClassCastException when called.
 */
@JvmName("getRvMapFindSelectFromFragment")
fun Fragment.getRvMapFindSelect() : RecyclerView = (this as b_2).run { p(this, R.id.rv_map_find_select, RecyclerView::class.java) }
/**
 * Private property form of the same lookup, readable only inside this file and only on a b_2
 * receiver, so it needs no cast.
 */
private val b_2.getRvMapFindSelect: RecyclerView
    get() = p(this, R.id.rv_map_find_select, RecyclerView::class.java)

/**
 * R.id.toolbar is typed here as a TextView, so callers get only TextView members from it.
 */
@JvmName("getToolbarFromActivity")
fun Activity.getToolbar() : TextView = (this as b_2).run { p(this, R.id.toolbar, TextView::class.java) }
@JvmName("getToolbarFromFragment")
fun Fragment.getToolbar() : TextView = (this as b_2).run { p(this, R.id.toolbar, TextView::class.java) }
private val b_2.getToolbar: TextView
    get() = p(this, R.id.toolbar, TextView::class.java)

/**
 * Inside run, this is the b_2 cast result, the same object as the Activity, so p gets the receiver
 * both as its own receiver and as its first argument.
 */
@JvmName("getTvLocationCityFromActivity")
fun Activity.getTvLocationCity() : TextView = (this as b_2).run { p(this, R.id.tv_location_city, TextView::class.java) }
@JvmName("getTvLocationCityFromFragment")
fun Fragment.getTvLocationCity() : TextView = (this as b_2).run { p(this, R.id.tv_location_city, TextView::class.java) }
private val b_2.getTvLocationCity: TextView
    get() = p(this, R.id.tv_location_city, TextView::class.java)

/**
 * Same shape as the getters above, with the widget id tv_map_find_select_change_city.
 */
@JvmName("getTvMapFindSelectChangeCityFromActivity")
fun Activity.getTvMapFindSelectChangeCity() : TextView = (this as b_2).run { p(this, R.id.tv_map_find_select_change_city, TextView::class.java) }
@JvmName("getTvMapFindSelectChangeCityFromFragment")
fun Fragment.getTvMapFindSelectChangeCity() : TextView = (this as b_2).run { p(this, R.id.tv_map_find_select_change_city, TextView::class.java) }
private val b_2.getTvMapFindSelectChangeCity: TextView
    get() = p(this, R.id.tv_map_find_select_change_city, TextView::class.java)

/**
 * No getter stores its result, so each call to this or any other getter here goes through p again.
 */
@JvmName("getTvMapFindSelectClearFromActivity")
fun Activity.getTvMapFindSelectClear() : TextView = (this as b_2).run { p(this, R.id.tv_map_find_select_clear, TextView::class.java) }
@JvmName("getTvMapFindSelectClearFromFragment")
fun Fragment.getTvMapFindSelectClear() : TextView = (this as b_2).run { p(this, R.id.tv_map_find_select_clear, TextView::class.java) }
private val b_2.getTvMapFindSelectClear: TextView
    get() = p(this, R.id.tv_map_find_select_clear, TextView::class.java)

/**
 * Last pair in this file; confirm follows the same cast-then-p path as clear above.
 */
@JvmName("getTvMapFindSelectConfirmFromActivity")
fun Activity.getTvMapFindSelectConfirm() : TextView = (this as b_2).run { p(this, R.id.tv_map_find_select_confirm, TextView::class.java) }
@JvmName("getTvMapFindSelectConfirmFromFragment")
fun Fragment.getTvMapFindSelectConfirm() : TextView = (this as b_2).run { p(this, R.id.tv_map_find_select_confirm, TextView::class.java) }
private val b_2.getTvMapFindSelectConfirm: TextView
    get() = p(this, R.id.tv_map_find_select_confirm, TextView::class.java)
