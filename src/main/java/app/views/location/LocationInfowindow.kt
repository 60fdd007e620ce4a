/*
 * Lets an Activity or a Fragment reach a location info window's navigation button, name view and
 * address view. Each public extension casts its receiver to b_2, which throws ClassCastException
 * unless the receiver implements b_2, and then calls a private inline helper that passes the id
 * and class to p.
 */
package app.views.location

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

fun Activity.getNavigationButton(): Button = (this as b_2).findNavigationButton()
fun Fragment.getNavigationButton(): Button = (this as b_2).findNavigationButton()
private inline fun b_2.findNavigationButton(): Button = p(this, R.id.bt_to_navigation, Button::class.java)

fun Activity.getLocationAddressView(): TextView = (this as b_2).findLocationAddressView()
fun Fragment.getLocationAddressView(): TextView = (this as b_2).findLocationAddressView()
private inline fun b_2.findLocationAddressView(): TextView = p(this, R.id.tv_show_location_address, TextView::class.java)

fun Activity.getLocationNameView(): TextView = (this as b_2).findLocationNameView()
fun Fragment.getLocationNameView(): TextView = (this as b_2).findLocationNameView()
private inline fun b_2.findLocationNameView(): TextView = p(this, R.id.tv_show_location_name, TextView::class.java)
