/*
 * Three accessors for a config switch row, each fetching a view by app R.id through g_2.a and
 * returning it as the class passed in.
 */
package app.config

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.widget.SwitchButton

fun View.getConfigSwitchContainer(): LinearLayout = g_2.a(this, ViewIds.config_switch_container, LinearLayout::class.java)

/**
 * Typed as the library SwitchButton rather than a platform widget, so callers use its API
 * directly.
 */
fun View.getConfigSwitchButton(): SwitchButton = g_2.a(this, ViewIds.sb_config_switch, SwitchButton::class.java)

fun View.getConfigSwitchName(): TextView = g_2.a(this, ViewIds.tv_config_switch_name, TextView::class.java)
