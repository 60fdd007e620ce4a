/*
 * Each function hands the receiver view, an R id and a widget class to g_2.a, returning that type.
 */
package ui.comment2

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.github.mikephil.charting.charts.RadarChart
import com.kanyun.kace.g_2

/**
 * Uses the id chart1, typed as the charting library's RadarChart.
 */
fun View.findRadarChart(): RadarChart = g_2.a(this, R.id.chart1, RadarChart::class.java)

fun View.findCommentContainer(): LinearLayout = g_2.a(this, R.id.ll_comment_container, LinearLayout::class.java)

fun View.findCommentList(): RecyclerView = g_2.a(this, R.id.rv_comment, RecyclerView::class.java)
