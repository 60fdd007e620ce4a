/*
 * Typed lookups of the meet item's views, each resolved beneath the receiver view through
 * findViewByIdCached with ids from the meet component's resources.
 */
package app.meet.view

import android.view.View
import android.widget.TextView
import com.velvonix.v2.component.meet.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.findViewByIdCached

fun View.findOperationContainer(): FlexboxLayout = findViewByIdCached(R.id.ll_operation_container, FlexboxLayout::class.java)

fun View.findCityText(): TextView = findViewByIdCached(R.id.tv_meet_city, TextView::class.java)

fun View.findLocationText(): TextView = findViewByIdCached(R.id.tv_meet_location, TextView::class.java)

fun View.findNameText(): TextView = findViewByIdCached(R.id.tv_meet_name, TextView::class.java)

fun View.findStartTimeText(): TextView = findViewByIdCached(R.id.tv_meet_start_time, TextView::class.java)

/**
 * Shares its name with the user history findTypeText, so a caller importing both packages must
 * alias one of them.
 */
fun View.findTypeText(): TextView = findViewByIdCached(R.id.tv_meet_type, TextView::class.java)

fun View.findDividerView(): View = findViewByIdCached(R.id.view_divider1, View::class.java)
