/*
 * Supplies Activity and Fragment getters for one PieChart and six TextViews, each keyed by an id
 * ending in _mine_obravio, although the Kotlin names say MelteBex. Each public getter casts its
 * receiver to b_2 and hands p that object, the id and the widget class. That class decides whether
 * a PieChart or a TextView comes back. A private b_2 property after each pair repeats the lookup
 * without the cast.
 */
package app.view.meltebex

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.github.mikephil.charting.charts.PieChart
import com.kanyun.kace.b_2

// Views are looked up through the cached lookup of the kace extensions base.

@JvmName("getPieMelteBexFromActivity")
fun Activity.getPieMelteBex() : PieChart = (this as b_2).run { p(this, R.id.pie_mine_obravio, PieChart::class.java) }
/**
 * Fragment receivers must implement b_2 as well; otherwise the as cast throws ClassCastException
 * before p is reached.
 */
@JvmName("getPieMelteBexFromFragment")
fun Fragment.getPieMelteBex() : PieChart = (this as b_2).run { p(this, R.id.pie_mine_obravio, PieChart::class.java) }
/**
 * Uses the same id as the two public getters above, reached straight from a b_2 receiver, so no
 * cast is involved.
 */
private val b_2.getPieMelteBex: PieChart
    get() = p(this, R.id.pie_mine_obravio, PieChart::class.java)

/**
 * Searching the layouts for these views means searching for the mine_obravio ids, here
 * tv_activi_mine_obravio, since no id used in this file contains MelteBex.
 */
@JvmName("getTvActiviMelteBexFromActivity")
fun Activity.getTvActiviMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_activi_mine_obravio, TextView::class.java) }
@JvmName("getTvActiviMelteBexFromFragment")
fun Fragment.getTvActiviMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_activi_mine_obravio, TextView::class.java) }
private val b_2.getTvActiviMelteBex: TextView
    get() = p(this, R.id.tv_activi_mine_obravio, TextView::class.java)

/**
 * The area, left, status, time and total getters below differ from this one only in the id they
 * pass.
 */
@JvmName("getTvAreaMelteBexFromActivity")
fun Activity.getTvAreaMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_area_mine_obravio, TextView::class.java) }
@JvmName("getTvAreaMelteBexFromFragment")
fun Fragment.getTvAreaMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_area_mine_obravio, TextView::class.java) }
private val b_2.getTvAreaMelteBex: TextView
    get() = p(this, R.id.tv_area_mine_obravio, TextView::class.java)

@JvmName("getTvLeftMelteBexFromActivity")
fun Activity.getTvLeftMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_left_mine_obravio, TextView::class.java) }
@JvmName("getTvLeftMelteBexFromFragment")
fun Fragment.getTvLeftMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_left_mine_obravio, TextView::class.java) }
private val b_2.getTvLeftMelteBex: TextView
    get() = p(this, R.id.tv_left_mine_obravio, TextView::class.java)

/**
 * Status text comes from tv_status_mine_obravio, typed as a TextView like every getter here except
 * the PieChart one.
 */
@JvmName("getTvStatusMelteBexFromActivity")
fun Activity.getTvStatusMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_status_mine_obravio, TextView::class.java) }
@JvmName("getTvStatusMelteBexFromFragment")
fun Fragment.getTvStatusMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_status_mine_obravio, TextView::class.java) }
private val b_2.getTvStatusMelteBex: TextView
    get() = p(this, R.id.tv_status_mine_obravio, TextView::class.java)

/**
 * Time text comes from tv_time_mine_obravio, by the same cast and p call.
 */
@JvmName("getTvTimeMelteBexFromActivity")
fun Activity.getTvTimeMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_time_mine_obravio, TextView::class.java) }
@JvmName("getTvTimeMelteBexFromFragment")
fun Fragment.getTvTimeMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_time_mine_obravio, TextView::class.java) }
private val b_2.getTvTimeMelteBex: TextView
    get() = p(this, R.id.tv_time_mine_obravio, TextView::class.java)

/**
 * Java callers use the JvmName names, getTvTotalMelteBexFromActivity and
 * getTvTotalMelteBexFromFragment. Kotlin callers use the plain name with either receiver.
 */
@JvmName("getTvTotalMelteBexFromActivity")
fun Activity.getTvTotalMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_total_mine_obravio, TextView::class.java) }
/**
 * Fragment twin of the total getter above; both pass tv_total_mine_obravio, so either receiver
 * reaches the same view id.
 */
@JvmName("getTvTotalMelteBexFromFragment")
fun Fragment.getTvTotalMelteBex() : TextView = (this as b_2).run { p(this, R.id.tv_total_mine_obravio, TextView::class.java) }
/**
 * Last private property; like the others it skips the cast because its receiver is already a b_2.
 */
private val b_2.getTvTotalMelteBex: TextView
    get() = p(this, R.id.tv_total_mine_obravio, TextView::class.java)
