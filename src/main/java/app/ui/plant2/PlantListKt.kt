/*
 * Gives any View typed lookups for a plant list row's icon, discover-type image, title and
 * location text. Each one passes its receiver, an id and the class to g_2.a.
 */
package app.ui.plant2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Typed as XCRoundRectImageView rather than ImageView, so callers can use its own API.
 */
fun View.findListIcon(): XCRoundRectImageView {
    return g_2.a(this, R.id.iv_plant_list_icon, XCRoundRectImageView::class.java)
}

fun View.findTypeImage(): ImageView {
    return g_2.a(this, R.id.iv_plant_discover_type, ImageView::class.java)
}

fun View.findTitleText(): TextView {
    return g_2.a(this, R.id.tv_plant_list_title, TextView::class.java)
}

fun View.findLocationText(): TextView {
    return g_2.a(this, R.id.tv_plant_list_location, TextView::class.java)
}
