/*
 * Returns two TagFlowLayout views and two switch views from a garden configuration layout, each by
 * passing the receiver, an id and a class to g_2.a.
 */
package app.view.garden

import android.view.View

import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.zhy.view.flowlayout.TagFlowLayout

fun View.getGardenLevelFlow(): TagFlowLayout = g_2.a(this, R.id.fl_config_gov_garden_level, TagFlowLayout::class.java)

fun View.getGardenTypeFlow(): TagFlowLayout = g_2.a(this, R.id.fl_config_gov_garden_type, TagFlowLayout::class.java)

/**
 * Both switches are typed as plain View, so callers must cast to reach any widget-specific API.
 */
fun View.getIdentifyDevSwitch(): View = g_2.a(this, R.id.in_switch_identify_dev, View::class.java)

fun View.getIdentifyGovSwitch(): View = g_2.a(this, R.id.in_switch_identify_gov, View::class.java)
