/*
 * Gives Activity and Fragment typed access to the three views of the config switch layout: a
 * LinearLayout container, a SwitchButton and a TextView for its name. Each view has one private
 * lookup and two public accessors.
 */
package app.views.config

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.widget.SwitchButton

/**
 * Because this getter is private and inline, the id and class lookup is written once and copied
 * into both public getters below.
 */
private inline val AndroidExtensionsBase.`config_switch_container`: LinearLayout
	get() = findViewByIdCached(this, R.id.config_switch_container, LinearLayout::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, so
 * only such hosts can use these properties.
 */
public val Activity.`config_switch_container`: LinearLayout
	get() = (this as AndroidExtensionsBase).`config_switch_container`

public val Fragment.`config_switch_container`: LinearLayout
	get() = (this as AndroidExtensionsBase).`config_switch_container`

private inline val AndroidExtensionsBase.`sb_config_switch`: SwitchButton
	get() = findViewByIdCached(this, R.id.sb_config_switch, SwitchButton::class.java)

public val Activity.`sb_config_switch`: SwitchButton
	get() = (this as AndroidExtensionsBase).`sb_config_switch`

public val Fragment.`sb_config_switch`: SwitchButton
	get() = (this as AndroidExtensionsBase).`sb_config_switch`

private inline val AndroidExtensionsBase.`tv_config_switch_name`: TextView
	get() = findViewByIdCached(this, R.id.tv_config_switch_name, TextView::class.java)

public val Activity.`tv_config_switch_name`: TextView
	get() = (this as AndroidExtensionsBase).`tv_config_switch_name`

public val Fragment.`tv_config_switch_name`: TextView
	get() = (this as AndroidExtensionsBase).`tv_config_switch_name`
