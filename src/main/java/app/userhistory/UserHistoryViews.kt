/*
 * Typed lookups of a user history row's money, date, time, type and description TextViews, each
 * searched beneath the receiver view using com.velvonix.v2 ids.
 */
package app.userhistory

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

fun View.findCurrentMoneyText(): TextView = findViewByIdCached(R.id.tv_userhistory_current_money, TextView::class.java)

fun View.findDateText(): TextView = findViewByIdCached(R.id.tv_userhistory_date, TextView::class.java)

fun View.findDescriptionText(): TextView = findViewByIdCached(R.id.tv_userhistory_description, TextView::class.java)

fun View.findMoneyText(): TextView = findViewByIdCached(R.id.tv_userhistory_money, TextView::class.java)

fun View.findTimeText(): TextView = findViewByIdCached(R.id.tv_userhistory_time, TextView::class.java)

/**
 * Same name as the meet package's findTypeText; importing both needs an alias.
 */
fun View.findTypeText(): TextView = findViewByIdCached(R.id.tv_userhistory_type, TextView::class.java)
