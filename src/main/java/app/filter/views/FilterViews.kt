/*
 * View extension properties return the filter panel's type, money and area range rows, the
 * change-city row and the current-city label. Each one looks up the matching resource id and
 * widget class through findViewByIdCached on the receiver view.
 */
package app.filter.views

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

val View.llTypeRange: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_type_range, LinearLayout::class.java)
val View.llMoneyRange: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_money_range, LinearLayout::class.java)
val View.llAreaRange: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_area_range, LinearLayout::class.java)
val View.llChangeCity: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_change_city, LinearLayout::class.java)
val View.tvCurrentCity: TextView
    get() = findViewByIdCached(this, R.id.tv_current_city, TextView::class.java)
