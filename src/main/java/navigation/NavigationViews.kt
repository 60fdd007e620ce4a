/*
 * Extension properties on View for the navigation button and the location name and address texts,
 * each computed through g_2.a on every read.
 */
package navigation

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.navigate_button: Button
    get() = g_2.a(this, R.id.bt_to_navigation, Button::class.java)

val View.location_address_view: TextView
    get() = g_2.a(this, R.id.tv_show_location_address, TextView::class.java)

val View.location_name_view: TextView
    get() = g_2.a(this, R.id.tv_show_location_name, TextView::class.java)
