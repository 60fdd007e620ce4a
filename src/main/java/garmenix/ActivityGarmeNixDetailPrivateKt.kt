/*
 * Exposes twelve views of one form layout as read-only properties on Activity and Fragment: four
 * EditText fields, one ImageView, three LinearLayout containers and four TextView labels. Each
 * public getter casts its receiver to b_2 and delegates to a private extension of the same name.
 * That extension is inlined at each use and calls p with the receiver, an id from the aliased
 * R.id, and the view class that matches its declared type. Nothing is stored in these properties
 * themselves, so each access repeats the lookup through p.
 */
package garmenix

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.b_2

// Cached view lookups through the extensions owner
private inline val b_2.et_plant_detail_address: EditText
  get() = p(this, ViewIds.et_plant_detail_address, EditText::class.java)

/**
 * The id comes from the aliased com.velvonix.v2.R.id, and the requested class matches the declared
 * type, EditText. Renaming the layout id means updating this reference too.
 */
private inline val b_2.et_plant_detail_remarks: EditText
  get() = p(this, ViewIds.et_plant_detail_remarks, EditText::class.java)

/**
 * This is typed as EditText, not TextView, so callers get the editable-text API directly without a
 * further cast.
 */
private inline val b_2.et_plant_landlord_name: EditText
  get() = p(this, ViewIds.et_plant_landlord_name, EditText::class.java)

private inline val b_2.et_plant_landlord_num: EditText
  get() = p(this, ViewIds.et_plant_landlord_num, EditText::class.java)

/**
 * iv_select_contact is the only ImageView in this set. A change to its widget type in the layout
 * must be mirrored in the class literal here and in both public declarations.
 */
private inline val b_2.iv_select_contact: ImageView
  get() = p(this, ViewIds.iv_select_contact, ImageView::class.java)

/**
 * The three LinearLayout ids share the names of the EditText and TextView ids that follow them,
 * except for the ll_ prefix. Each prefix maps to a separate R.id entry, so renaming one does not
 * rename the others.
 */
private inline val b_2.ll_plant_detail_address: LinearLayout
  get() = p(this, ViewIds.ll_plant_detail_address, LinearLayout::class.java)

private inline val b_2.ll_plant_landlord_name: LinearLayout
  get() = p(this, ViewIds.ll_plant_landlord_name, LinearLayout::class.java)

private inline val b_2.ll_plant_landlord_num: LinearLayout
  get() = p(this, ViewIds.ll_plant_landlord_num, LinearLayout::class.java)

private inline val b_2.tv_plant_detail_address: TextView
  get() = p(this, ViewIds.tv_plant_detail_address, TextView::class.java)

/**
 * tv_plant_detail_word_num has no matching EditText or LinearLayout id in this set, unlike the
 * address and landlord ids.
 */
private inline val b_2.tv_plant_detail_word_num: TextView
  get() = p(this, ViewIds.tv_plant_detail_word_num, TextView::class.java)

private inline val b_2.tv_plant_landlord_name: TextView
  get() = p(this, ViewIds.tv_plant_landlord_name, TextView::class.java)

private inline val b_2.tv_plant_landlord_num: TextView
  get() = p(this, ViewIds.tv_plant_landlord_num, TextView::class.java)

/**
 * When the Activity does not implement b_2, this cast throws ClassCastException at the first
 * property read rather than at compile time.
 */
public val Activity.et_plant_detail_address: EditText
  get() = (this as b_2).et_plant_detail_address

public val Activity.et_plant_detail_remarks: EditText
  get() = (this as b_2).et_plant_detail_remarks

public val Activity.et_plant_landlord_name: EditText
  get() = (this as b_2).et_plant_landlord_name

public val Activity.et_plant_landlord_num: EditText
  get() = (this as b_2).et_plant_landlord_num

/**
 * The receiver type changes only which class the cast starts from. The Activity and Fragment
 * getters reach the same private extension.
 */
public val Activity.iv_select_contact: ImageView
  get() = (this as b_2).iv_select_contact

public val Activity.ll_plant_detail_address: LinearLayout
  get() = (this as b_2).ll_plant_detail_address

public val Activity.ll_plant_landlord_name: LinearLayout
  get() = (this as b_2).ll_plant_landlord_name

public val Activity.ll_plant_landlord_num: LinearLayout
  get() = (this as b_2).ll_plant_landlord_num

public val Activity.tv_plant_detail_address: TextView
  get() = (this as b_2).tv_plant_detail_address

public val Activity.tv_plant_detail_word_num: TextView
  get() = (this as b_2).tv_plant_detail_word_num

public val Activity.tv_plant_landlord_name: TextView
  get() = (this as b_2).tv_plant_landlord_name

public val Activity.tv_plant_landlord_num: TextView
  get() = (this as b_2).tv_plant_landlord_num

/**
 * The Fragment getters repeat the Activity set one for one. A Fragment must implement b_2,
 * otherwise reading any of them throws ClassCastException.
 */
public val Fragment.et_plant_detail_address: EditText
  get() = (this as b_2).et_plant_detail_address

public val Fragment.et_plant_detail_remarks: EditText
  get() = (this as b_2).et_plant_detail_remarks

public val Fragment.et_plant_landlord_name: EditText
  get() = (this as b_2).et_plant_landlord_name

public val Fragment.et_plant_landlord_num: EditText
  get() = (this as b_2).et_plant_landlord_num

public val Fragment.iv_select_contact: ImageView
  get() = (this as b_2).iv_select_contact

public val Fragment.ll_plant_detail_address: LinearLayout
  get() = (this as b_2).ll_plant_detail_address

public val Fragment.ll_plant_landlord_name: LinearLayout
  get() = (this as b_2).ll_plant_landlord_name

public val Fragment.ll_plant_landlord_num: LinearLayout
  get() = (this as b_2).ll_plant_landlord_num

public val Fragment.tv_plant_detail_address: TextView
  get() = (this as b_2).tv_plant_detail_address

public val Fragment.tv_plant_detail_word_num: TextView
  get() = (this as b_2).tv_plant_detail_word_num

public val Fragment.tv_plant_landlord_name: TextView
  get() = (this as b_2).tv_plant_landlord_name

/**
 * A new view needs a private b_2 extension and both public getters. Leaving out either getter
 * makes the view unreachable from that receiver type.
 */
public val Fragment.tv_plant_landlord_num: TextView
  get() = (this as b_2).tv_plant_landlord_num
