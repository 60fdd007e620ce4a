/*
 * Two View extension properties return the home search number and title TextViews, each resolved
 * through findViewByIdCached on the receiver.
 */
package app.home.search

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

val View.tvHomeSearchNum: TextView
    get() = findViewByIdCached(this, R.id.tv_home_search_num, TextView::class.java)
val View.tvHomeSearchTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_home_search_title, TextView::class.java)
