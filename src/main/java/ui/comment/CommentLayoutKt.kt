/*
 * Exposes the comment screen's radar chart, container and list as typed properties on Activity and
 * Fragment, each casting its receiver to AndroidExtensionsBase and delegating to a private inline
 * findViewByIdCached lookup.
 */
package ui.comment

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.github.mikephil.charting.charts.RadarChart
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for layout_comment; each lookup goes through the Kace view cache of its owner.
@PublishedApi
internal val Activity.chart: RadarChart get() = (this as AndroidExtensionsBase).chart
@PublishedApi
internal val Fragment.chart: RadarChart get() = (this as AndroidExtensionsBase).chart
/**
 * The property is named chart, but the lookup uses R.id.chart1, so searching for R.id.chart will
 * not find this view.
 */
private inline val AndroidExtensionsBase.chart: RadarChart
		 get() = findViewByIdCached<RadarChart>(this, R.id.chart1, RadarChart::class.java)

val Activity.comment_container: LinearLayout get() = (this as AndroidExtensionsBase).comment_container
@PublishedApi
internal val Fragment.comment_container: LinearLayout get() = (this as AndroidExtensionsBase).comment_container
/**
 * comment_container resolves R.id.ll_comment_container, so the property name and the layout id
 * differ here.
 */
private inline val AndroidExtensionsBase.comment_container: LinearLayout
		 get() = findViewByIdCached<LinearLayout>(this, R.id.ll_comment_container, LinearLayout::class.java)

val Activity.comment_recycler: RecyclerView get() = (this as AndroidExtensionsBase).comment_recycler
@PublishedApi
internal val Fragment.comment_recycler: RecyclerView get() = (this as AndroidExtensionsBase).comment_recycler
/**
 * comment_recycler resolves R.id.rv_comment. Here too the name and the id differ, so a change to
 * the id must be made in this lookup.
 */
private inline val AndroidExtensionsBase.comment_recycler: RecyclerView
		 get() = findViewByIdCached<RecyclerView>(this, R.id.rv_comment, RecyclerView::class.java)
