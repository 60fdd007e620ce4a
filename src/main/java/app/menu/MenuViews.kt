/*
 * Typed lookup of the menu's location name TextView beneath the receiver view.
 */
package app.menu

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

fun View.findLocationNameText(): TextView = findViewByIdCached(R.id.menu_location_name, TextView::class.java)
