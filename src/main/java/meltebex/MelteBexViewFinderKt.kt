package meltebex

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.github.mikephil.charting.charts.PieChart
import com.kanyun.kace.g_2

/**
 * PieChart is from MPAndroidChart; the layout must declare that class for pie_mine_obravio.
 */
fun View.findMelteBexPieChart(): PieChart =
    g_2.a(this, R.id.pie_mine_obravio, PieChart::class.java)

/**
 * Six text lookups follow, each suffixed _mine_obravio; activi is the id's own spelling.
 */
fun View.findActivityText(): TextView =
    g_2.a(this, R.id.tv_activi_mine_obravio, TextView::class.java)

fun View.findAreaText(): TextView =
    g_2.a(this, R.id.tv_area_mine_obravio, TextView::class.java)

fun View.findLeftText(): TextView =
    g_2.a(this, R.id.tv_left_mine_obravio, TextView::class.java)

fun View.findStatusText(): TextView =
    g_2.a(this, R.id.tv_status_mine_obravio, TextView::class.java)

fun View.findTimeText(): TextView =
    g_2.a(this, R.id.tv_time_mine_obravio, TextView::class.java)

fun View.findTotalText(): TextView =
    g_2.a(this, R.id.tv_total_mine_obravio, TextView::class.java)
