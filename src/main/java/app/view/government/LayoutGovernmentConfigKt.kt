/*
 * Exposes the views of layout_government_config as read-only properties on Activity and Fragment,
 * each backed by a file-private property on b_2. A read on either public property casts its
 * receiver to b_2, then reads the private one, which passes the receiver, a layout id and the
 * expected view class to p. None of the properties has a backing field, so nothing is stored here
 * and every read repeats the call. No getter depends on another, so reads can come in any order.
 */
package app.view.government

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// View accessors for layout_government_config; Activity and Fragment go through the kace lookup

private val b_2.spGovernmentConfig5: View get() = p(this, R.id.sp_government_config5, View::class.java)
/**
 * The cast is not checked at compile time, so an Activity that is not a b_2 throws
 * ClassCastException on each read.
 */
val Activity.spGovernmentConfig5 : View get() = (this as b_2).spGovernmentConfig5
/**
 * The same rule applies to the Fragment form: a Fragment that is not also a b_2 fails the cast on
 * every read.
 */
val Fragment.spGovernmentConfig5 : View get() = (this as b_2).spGovernmentConfig5

/**
 * The class argument, TextView::class.java, has to stay in step with the declared TextView type;
 * changing one without the other makes them disagree.
 */
private val b_2.tvGovernmentConfigArea: TextView get() = p(this, R.id.tv_government_config_area, TextView::class.java)
val Activity.tvGovernmentConfigArea : TextView get() = (this as b_2).tvGovernmentConfigArea
val Fragment.tvGovernmentConfigArea : TextView get() = (this as b_2).tvGovernmentConfigArea

private val b_2.tvGovernmentConfigFounderType: TextView get() = p(this, R.id.tv_government_config_founder_type, TextView::class.java)
val Activity.tvGovernmentConfigFounderType : TextView get() = (this as b_2).tvGovernmentConfigFounderType
val Fragment.tvGovernmentConfigFounderType : TextView get() = (this as b_2).tvGovernmentConfigFounderType

private val b_2.tvGovernmentConfigLevel: TextView get() = p(this, R.id.tv_government_config_level, TextView::class.java)
val Activity.tvGovernmentConfigLevel : TextView get() = (this as b_2).tvGovernmentConfigLevel
val Fragment.tvGovernmentConfigLevel : TextView get() = (this as b_2).tvGovernmentConfigLevel

private val b_2.tvGovernmentConfigTip: TextView get() = p(this, R.id.tv_government_config_tip, TextView::class.java)
val Activity.tvGovernmentConfigTip : TextView get() = (this as b_2).tvGovernmentConfigTip
val Fragment.tvGovernmentConfigTip : TextView get() = (this as b_2).tvGovernmentConfigTip

private val b_2.tvGovernmentConfigType: TextView get() = p(this, R.id.tv_government_config_type, TextView::class.java)
val Activity.tvGovernmentConfigType : TextView get() = (this as b_2).tvGovernmentConfigType
val Fragment.tvGovernmentConfigType : TextView get() = (this as b_2).tvGovernmentConfigType

/**
 * The property is declared as LinearLayout, so callers get container methods such as addView
 * without a cast. If the view behind this id changes type, both this type and the class argument
 * must change together.
 */
private val b_2.llGovernmentConfigArea: LinearLayout get() = p(this, R.id.ll_government_config_area, LinearLayout::class.java)
val Activity.llGovernmentConfigArea : LinearLayout get() = (this as b_2).llGovernmentConfigArea
val Fragment.llGovernmentConfigArea : LinearLayout get() = (this as b_2).llGovernmentConfigArea

private val b_2.llGovernmentConfigFounderType: LinearLayout get() = p(this, R.id.ll_government_config_founder_type, LinearLayout::class.java)
val Activity.llGovernmentConfigFounderType : LinearLayout get() = (this as b_2).llGovernmentConfigFounderType
val Fragment.llGovernmentConfigFounderType : LinearLayout get() = (this as b_2).llGovernmentConfigFounderType

private val b_2.llGovernmentConfigLevelContainer: LinearLayout get() = p(this, R.id.ll_government_config_level_container, LinearLayout::class.java)
val Activity.llGovernmentConfigLevelContainer : LinearLayout get() = (this as b_2).llGovernmentConfigLevelContainer
val Fragment.llGovernmentConfigLevelContainer : LinearLayout get() = (this as b_2).llGovernmentConfigLevelContainer

private val b_2.llGovernmentConfigTypeContainer: LinearLayout get() = p(this, R.id.ll_government_config_type_container, LinearLayout::class.java)
val Activity.llGovernmentConfigTypeContainer : LinearLayout get() = (this as b_2).llGovernmentConfigTypeContainer
val Fragment.llGovernmentConfigTypeContainer : LinearLayout get() = (this as b_2).llGovernmentConfigTypeContainer

/**
 * The sp accessors are typed as plain View, so callers see only base View members such as
 * visibility, and any narrower use needs its own cast.
 */
private val b_2.spGovernmentConfig1: View get() = p(this, R.id.sp_government_config1, View::class.java)
val Activity.spGovernmentConfig1 : View get() = (this as b_2).spGovernmentConfig1
val Fragment.spGovernmentConfig1 : View get() = (this as b_2).spGovernmentConfig1

private val b_2.spGovernmentConfig2: View get() = p(this, R.id.sp_government_config2, View::class.java)
val Activity.spGovernmentConfig2 : View get() = (this as b_2).spGovernmentConfig2
val Fragment.spGovernmentConfig2 : View get() = (this as b_2).spGovernmentConfig2

private val b_2.spGovernmentConfig4: View get() = p(this, R.id.sp_government_config4, View::class.java)
val Activity.spGovernmentConfig4 : View get() = (this as b_2).spGovernmentConfig4
val Fragment.spGovernmentConfig4 : View get() = (this as b_2).spGovernmentConfig4

/**
 * Its id is sp_config_sp1, not the sp_government_config prefix the other sp ids share, so a rename
 * by that prefix would miss it.
 */
private val b_2.spConfigSp1: View get() = p(this, R.id.sp_config_sp1, View::class.java)
val Activity.spConfigSp1 : View get() = (this as b_2).spConfigSp1
val Fragment.spConfigSp1 : View get() = (this as b_2).spConfigSp1
