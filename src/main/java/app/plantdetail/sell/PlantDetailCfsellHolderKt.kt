/*
 * Exposes each TextView of the sell holder layout as a read-only extension property on both
 * Fragment and Activity, so callers can write fragment.getMoneyView instead of repeating an id and
 * a view class. Each public getter casts its receiver to b_2 and calls a private helper, so the
 * Fragment and Activity variants for the same id share one binding. The helper passes the
 * receiver, one R.id constant and TextView::class.java to p and returns what p returns. Extension
 * properties have no backing field, so every read runs this whole chain again.
 */
package app.plantdetail.sell

import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The cast is not checked at compile time: reading this on a Fragment that is not a b_2 throws
 * ClassCastException at runtime.
 */
val androidx.fragment.app.Fragment.getAreaView: android.widget.TextView
    get() = (this as b_2).findAreaView()

/**
 * This is the only place the area pair names R.id.tv_sell_holder_area, so changing the id or the
 * expected view class here changes both the Fragment and the Activity getter.
 */
private fun b_2.findAreaView(): android.widget.TextView = p(this, R.id.tv_sell_holder_area, android.widget.TextView::class.java)

/**
 * Activity counterpart of the Fragment getter above, with the same cast rule: a non-b_2 Activity
 * throws ClassCastException.
 */
val android.app.Activity.getAreaView: android.widget.TextView
    get() = (this as b_2).findAreaView()

val androidx.fragment.app.Fragment.getAreaDescribeView: android.widget.TextView
    get() = (this as b_2).findAreaDescribeView()

/**
 * The describe view has its own id and helper, separate from the area view, so the two can be read
 * and changed independently.
 */
private fun b_2.findAreaDescribeView(): android.widget.TextView = p(this, R.id.tv_sell_holder_area_describe, android.widget.TextView::class.java)

val android.app.Activity.getAreaDescribeView: android.widget.TextView
    get() = (this as b_2).findAreaDescribeView()

val androidx.fragment.app.Fragment.getBuildTypeView: android.widget.TextView
    get() = (this as b_2).findBuildTypeView()

private fun b_2.findBuildTypeView(): android.widget.TextView = p(this, R.id.tv_sell_holder_buildtype, android.widget.TextView::class.java)

val android.app.Activity.getBuildTypeView: android.widget.TextView
    get() = (this as b_2).findBuildTypeView()

val androidx.fragment.app.Fragment.getConstructureView: android.widget.TextView
    get() = (this as b_2).findConstructureView()

/**
 * The id is written exactly as it is declared in R; the helper refers to it by that spelling,
 * whatever the property is called.
 */
private fun b_2.findConstructureView(): android.widget.TextView = p(this, R.id.tv_sell_holder_construsture, android.widget.TextView::class.java)

val android.app.Activity.getConstructureView: android.widget.TextView
    get() = (this as b_2).findConstructureView()

val androidx.fragment.app.Fragment.getContactView: android.widget.TextView
    get() = (this as b_2).findContactView()

private fun b_2.findContactView(): android.widget.TextView = p(this, R.id.tv_sell_holder_contact, android.widget.TextView::class.java)

val android.app.Activity.getContactView: android.widget.TextView
    get() = (this as b_2).findContactView()

val androidx.fragment.app.Fragment.getLandAreaView: android.widget.TextView
    get() = (this as b_2).findLandAreaView()

private fun b_2.findLandAreaView(): android.widget.TextView = p(this, R.id.tv_sell_holder_landarea, android.widget.TextView::class.java)

val android.app.Activity.getLandAreaView: android.widget.TextView
    get() = (this as b_2).findLandAreaView()

val androidx.fragment.app.Fragment.getMoneyView: android.widget.TextView
    get() = (this as b_2).findMoneyView()

/**
 * Same pattern as the other helpers: the id passed to p fixes which view a read returns, and
 * TextView::class.java fixes the type it is returned as.
 */
private fun b_2.findMoneyView(): android.widget.TextView = p(this, R.id.tv_sell_holder_money, android.widget.TextView::class.java)

val android.app.Activity.getMoneyView: android.widget.TextView
    get() = (this as b_2).findMoneyView()

val androidx.fragment.app.Fragment.getMoneyDescribeView: android.widget.TextView
    get() = (this as b_2).findMoneyDescribeView()

/**
 * The money describe view has its own id and helper, separate from the money view.
 */
private fun b_2.findMoneyDescribeView(): android.widget.TextView = p(this, R.id.tv_sell_holder_money_describe, android.widget.TextView::class.java)

val android.app.Activity.getMoneyDescribeView: android.widget.TextView
    get() = (this as b_2).findMoneyDescribeView()

val androidx.fragment.app.Fragment.getNatureView: android.widget.TextView
    get() = (this as b_2).findNatureView()

private fun b_2.findNatureView(): android.widget.TextView = p(this, R.id.tv_sell_holder_nature, android.widget.TextView::class.java)

val android.app.Activity.getNatureView: android.widget.TextView
    get() = (this as b_2).findNatureView()

val androidx.fragment.app.Fragment.getPunTimeView: android.widget.TextView
    get() = (this as b_2).findPunTimeView()

private fun b_2.findPunTimeView(): android.widget.TextView = p(this, R.id.tv_sell_holder_pun_time, android.widget.TextView::class.java)

val android.app.Activity.getPunTimeView: android.widget.TextView
    get() = (this as b_2).findPunTimeView()

val androidx.fragment.app.Fragment.getTransformView: android.widget.TextView
    get() = (this as b_2).findTransformView()

/**
 * Last binding in this file; a new field follows the same three-part shape of Fragment getter,
 * private helper and Activity getter.
 */
private fun b_2.findTransformView(): android.widget.TextView = p(this, R.id.tv_sell_holder_transform, android.widget.TextView::class.java)

val android.app.Activity.getTransformView: android.widget.TextView
    get() = (this as b_2).findTransformView()
