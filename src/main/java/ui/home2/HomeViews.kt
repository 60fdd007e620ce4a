/*
 * Looks up the home screen's map-entry text view by id beneath a receiver view.
 */
package ui.home2

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.findHomeClickToMap(): TextView {
    return findViewById(R.id.tv_home_click_to_map)
}
