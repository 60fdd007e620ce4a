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
val Activity.fl_config_gov_garden_level: TagFlowLayout get() = (this as AndroidExtensionsBase).`fl_config_gov_garden_level,findViewById`()

val Fragment.fl_config_gov_garden_level: TagFlowLayout get() = (this as AndroidExtensionsBase).`fl_config_gov_garden_level,findViewById`()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.`fl_config_gov_garden_level,findViewById`() : TagFlowLayout {
    return this.findViewByIdCached(this, R.id.fl_config_gov_garden_level, TagFlowLayout::class.java)
}

val Activity.fl_config_gov_garden_type: TagFlowLayout get() = (this as AndroidExtensionsBase).`fl_config_gov_garden_type,findViewById`()

val Fragment.fl_config_gov_garden_type: TagFlowLayout get() = (this as AndroidExtensionsBase).`fl_config_gov_garden_type,findViewById`()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.`fl_config_gov_garden_type,findViewById`() : TagFlowLayout {
    return this.findViewByIdCached(this, R.id.fl_config_gov_garden_type, TagFlowLayout::class.java)
}

/**
 * Typed only as View, so any kind of view with this id fits, and callers get no widget-specific
 * methods.
 */
val Activity.in_switch_identify_dev: View get() = (this as AndroidExtensionsBase).`in_switch_identify_dev,findViewById`()

val Fragment.in_switch_identify_dev: View get() = (this as AndroidExtensionsBase).`in_switch_identify_dev,findViewById`()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.`in_switch_identify_dev,findViewById`() : View {
    // The receiver is passed both as the extension base and as the lookup owner.
    return this.findViewByIdCached(this, R.id.in_switch_identify_dev, View::class.java)
}

/**
 * The dev and gov switch accessors share the View type and differ only in resource id.
 */
val Activity.in_switch_identify_gov: View get() = (this as AndroidExtensionsBase).`in_switch_identify_gov,findViewById`()

val Fragment.in_switch_identify_gov: View get() = (this as AndroidExtensionsBase).`in_switch_identify_gov,findViewById`()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.`in_switch_identify_gov,findViewById`() : View {
    return this.findViewByIdCached(this, R.id.in_switch_identify_gov, View::class.java)
}
