/*
 * Inline extension on View returning the map find container by id as a LinearLayout.
 */
package app.mapfind.views

import android.view.View
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public inline fun View.findMapFindContainer(): LinearLayout =
    g_2.a(this, R.id.ll_map_find_container, LinearLayout::class.java)
