/*
 * Extension functions on View for the home_legacy ids, each passing the receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a, and returning that type.
 */
package ui.zendevel

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.g_2

/**
 * FlexboxLayout comes from the flexbox library.
 */
fun View.findLegacyFlexHeader(): FlexboxLayout = g_2.a(this, R.id.home_legacy_flex_header, FlexboxLayout::class.java)

fun View.findLegacyRecommend(): RecyclerView = g_2.a(this, R.id.home_legacy_recommend, RecyclerView::class.java)

/**
 * The _pb suffix maps to a ProgressBar and _txt to a TextView.
 */
fun View.findLegacyRecommendProgress(): ProgressBar = g_2.a(this, R.id.home_legacy_recommend_pb, ProgressBar::class.java)

fun View.findLegacyRecommendText(): TextView = g_2.a(this, R.id.home_legacy_recommend_txt, TextView::class.java)
