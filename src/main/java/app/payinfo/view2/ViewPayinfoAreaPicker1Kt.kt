/*
 * Exposes eleven views of one layout (three LinearLayout-free TextViews aside, eight further
 * TextView and LinearLayout widgets) as read-only properties on Activity and Fragment. Each public
 * getter casts its receiver to b_2 and reads the private extension of the same name. That
 * extension is inlined at the call site and calls p with the receiver, an id from the aliased
 * R.id, and the expected view class. The public getters keep no state of their own, so every read
 * goes through p again.
 */
package app.payinfo.view2

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.b_2

// Cached view lookups through the extensions owner
private inline val b_2.tv_payinfo_home_city_select: TextView
  get() = p(this, ViewIds.tv_payinfo_home_city_select, TextView::class.java)

/**
 * The class literal passed to p always equals the property's declared type, so changing a widget's
 * type in the layout means changing both places.
 */
private inline val b_2.tv_payinfo_home_city_select_all: TextView
  get() = p(this, ViewIds.tv_payinfo_home_city_select_all, TextView::class.java)

private inline val b_2.tv_payinfo_home_province: TextView
  get() = p(this, ViewIds.tv_payinfo_home_province, TextView::class.java)

/**
 * The digits in ll_city11 come from the layout id as it stands. The private property and both
 * public ones share this name, so a rename touches three declarations.
 */
private inline val b_2.ll_city11: LinearLayout
  get() = p(this, ViewIds.ll_city11, LinearLayout::class.java)

private inline val b_2.ll_city_all: LinearLayout
  get() = p(this, ViewIds.ll_city_all, LinearLayout::class.java)

private inline val b_2.ll_city_pop_all: LinearLayout
  get() = p(this, ViewIds.ll_city_pop_all, LinearLayout::class.java)

private inline val b_2.ll_city_pop_parent: LinearLayout
  get() = p(this, ViewIds.ll_city_pop_parent, LinearLayout::class.java)

private inline val b_2.ll_city_pop_tip: LinearLayout
  get() = p(this, ViewIds.ll_city_pop_tip, LinearLayout::class.java)

private inline val b_2.ll_pro11: LinearLayout
  get() = p(this, ViewIds.ll_pro11, LinearLayout::class.java)

private inline val b_2.ll_pro_pop_parent: LinearLayout
  get() = p(this, ViewIds.ll_pro_pop_parent, LinearLayout::class.java)

/**
 * tv_payinfo_home_city is its own id, separate from tv_payinfo_home_city_select, even though the
 * two names share a prefix.
 */
private inline val b_2.tv_payinfo_home_city: TextView
  get() = p(this, ViewIds.tv_payinfo_home_city, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement b_2. Only activities
 * that implement it may read these properties.
 */
public val Activity.tv_payinfo_home_city_select: TextView
  get() = (this as b_2).tv_payinfo_home_city_select

public val Activity.tv_payinfo_home_city_select_all: TextView
  get() = (this as b_2).tv_payinfo_home_city_select_all

public val Activity.tv_payinfo_home_province: TextView
  get() = (this as b_2).tv_payinfo_home_province

public val Activity.ll_city11: LinearLayout
  get() = (this as b_2).ll_city11

public val Activity.ll_city_all: LinearLayout
  get() = (this as b_2).ll_city_all

public val Activity.ll_city_pop_all: LinearLayout
  get() = (this as b_2).ll_city_pop_all

public val Activity.ll_city_pop_parent: LinearLayout
  get() = (this as b_2).ll_city_pop_parent

public val Activity.ll_city_pop_tip: LinearLayout
  get() = (this as b_2).ll_city_pop_tip

public val Activity.ll_pro11: LinearLayout
  get() = (this as b_2).ll_pro11

public val Activity.ll_pro_pop_parent: LinearLayout
  get() = (this as b_2).ll_pro_pop_parent

public val Activity.tv_payinfo_home_city: TextView
  get() = (this as b_2).tv_payinfo_home_city

/**
 * The Fragment getters apply the same cast, so a Fragment that does not implement b_2 fails on its
 * first read of any of these properties.
 */
public val Fragment.tv_payinfo_home_city_select: TextView
  get() = (this as b_2).tv_payinfo_home_city_select

public val Fragment.tv_payinfo_home_city_select_all: TextView
  get() = (this as b_2).tv_payinfo_home_city_select_all

public val Fragment.tv_payinfo_home_province: TextView
  get() = (this as b_2).tv_payinfo_home_province

public val Fragment.ll_city11: LinearLayout
  get() = (this as b_2).ll_city11

public val Fragment.ll_city_all: LinearLayout
  get() = (this as b_2).ll_city_all

public val Fragment.ll_city_pop_all: LinearLayout
  get() = (this as b_2).ll_city_pop_all

public val Fragment.ll_city_pop_parent: LinearLayout
  get() = (this as b_2).ll_city_pop_parent

public val Fragment.ll_city_pop_tip: LinearLayout
  get() = (this as b_2).ll_city_pop_tip

public val Fragment.ll_pro11: LinearLayout
  get() = (this as b_2).ll_pro11

public val Fragment.ll_pro_pop_parent: LinearLayout
  get() = (this as b_2).ll_pro_pop_parent

/**
 * Adding a view takes three declarations: the private b_2 extension plus one Activity getter and
 * one Fragment getter. Top-level properties carry no ordering dependency.
 */
public val Fragment.tv_payinfo_home_city: TextView
  get() = (this as b_2).tv_payinfo_home_city
