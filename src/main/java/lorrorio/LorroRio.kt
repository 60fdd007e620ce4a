package lorrorio

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Declared as TagFlowLayout, so the layout view behind this id must be that widget or a subclass.
 */
val Activity.fl_config_gov_garden_level: TagFlowLayout get() = (this as AndroidExtensionsBase).findFlConfigGovGardenLevel()

val Fragment.fl_config_gov_garden_level: TagFlowLayout get() = (this as AndroidExtensionsBase).findFlConfigGovGardenLevel()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findFlConfigGovGardenLevel() : TagFlowLayout {
    return this.findViewByIdCached(this, R.id.fl_config_gov_garden_level, TagFlowLayout::class.java)
}

val Activity.fl_config_gov_garden_type: TagFlowLayout get() = (this as AndroidExtensionsBase).findFlConfigGovGardenType()

val Fragment.fl_config_gov_garden_type: TagFlowLayout get() = (this as AndroidExtensionsBase).findFlConfigGovGardenType()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findFlConfigGovGardenType() : TagFlowLayout {
    return this.findViewByIdCached(this, R.id.fl_config_gov_garden_type, TagFlowLayout::class.java)
}

/**
 * Typed only as View, so any kind of view with this id fits, and callers get no widget-specific
 * methods.
 */
val Activity.in_switch_identify_dev: View get() = (this as AndroidExtensionsBase).findInSwitchIdentifyDev()

val Fragment.in_switch_identify_dev: View get() = (this as AndroidExtensionsBase).findInSwitchIdentifyDev()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findInSwitchIdentifyDev() : View {
    // The receiver is passed both as the extension base and as the lookup owner.
    return this.findViewByIdCached(this, R.id.in_switch_identify_dev, View::class.java)
}

/**
 * The dev and gov switch accessors share the View type and differ only in resource id.
 */
val Activity.in_switch_identify_gov: View get() = (this as AndroidExtensionsBase).findInSwitchIdentifyGov()

val Fragment.in_switch_identify_gov: View get() = (this as AndroidExtensionsBase).findInSwitchIdentifyGov()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findInSwitchIdentifyGov() : View {
    return this.findViewByIdCached(this, R.id.in_switch_identify_gov, View::class.java)
}
