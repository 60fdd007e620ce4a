/*
 * Exposes views of the sell/rent config layout as typed properties on both Activity and Fragment,
 * so callers read a field-like name instead of looking up an id. Each public property casts its
 * receiver to AndroidExtensionsBase and delegates to a private inline property of the same name.
 * That property passes the view id and the expected widget class to findViewByIdCached. The cast
 * is not checked at compile time, so a receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException the first time any accessor is read.
 */
package app.bridevan

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Synthetic view accessors for layout_sell_rent_config; Activity and Fragment receivers
// must implement AndroidExtensionsBase, which caches the looked-up views.

//======== sp_config_sp1 ==========//
val Activity.configSp1: View
    get() = (this as AndroidExtensionsBase).configSp1
/**
 * The Fragment form does the same cast on the Fragment itself, so the Fragment must implement
 * AndroidExtensionsBase; it is not enough for its host Activity to do so.
 */
val Fragment.configSp1: View
    get() = (this as AndroidExtensionsBase).configSp1
/**
 * Private and inline, so both public receivers expand to a single findViewByIdCached call at the
 * use site. The class argument fixes the static type callers receive, here plain View.
 */
private inline val AndroidExtensionsBase.configSp1: View
    get() = findViewByIdCached(this, R.id.sp_config_sp1, View::class.java)

//======== sp_config_sp2 ==========//
val Activity.configSp2: View
    get() = (this as AndroidExtensionsBase).configSp2
val Fragment.configSp2: View
    get() = (this as AndroidExtensionsBase).configSp2
/**
 * Only the id differs among the six sp_config accessors. Renaming a layout id means changing the
 * R.id reference here too, or the build fails on the missing field.
 */
private inline val AndroidExtensionsBase.configSp2: View
    get() = findViewByIdCached(this, R.id.sp_config_sp2, View::class.java)

//======== sp_config_sp3 ==========//
val Activity.configSp3: View
    get() = (this as AndroidExtensionsBase).configSp3
val Fragment.configSp3: View
    get() = (this as AndroidExtensionsBase).configSp3
private inline val AndroidExtensionsBase.configSp3: View
    get() = findViewByIdCached(this, R.id.sp_config_sp3, View::class.java)

//======== sp_config_sp4 ==========//
val Activity.configSp4: View
    get() = (this as AndroidExtensionsBase).configSp4
val Fragment.configSp4: View
    get() = (this as AndroidExtensionsBase).configSp4
/**
 * Each accessor looks up its own id, so none depends on another having been read first, and they
 * can be used in any order.
 */
private inline val AndroidExtensionsBase.configSp4: View
    get() = findViewByIdCached(this, R.id.sp_config_sp4, View::class.java)

//======== sp_config_sp5 ==========//
val Activity.configSp5: View
    get() = (this as AndroidExtensionsBase).configSp5
val Fragment.configSp5: View
    get() = (this as AndroidExtensionsBase).configSp5
private inline val AndroidExtensionsBase.configSp5: View
    get() = findViewByIdCached(this, R.id.sp_config_sp5, View::class.java)

//======== sp_config_sp6 ==========//
val Activity.configSp6: View
    get() = (this as AndroidExtensionsBase).configSp6
val Fragment.configSp6: View
    get() = (this as AndroidExtensionsBase).configSp6
/**
 * The last of the generic View accessors; the accessors below request concrete widget classes and
 * so expose widget methods without a cast at the call site.
 */
private inline val AndroidExtensionsBase.configSp6: View
    get() = findViewByIdCached(this, R.id.sp_config_sp6, View::class.java)

//======== tv_sell_rent_config_area ==========//
val Activity.areaTextView: TextView
    get() = (this as AndroidExtensionsBase).areaTextView
val Fragment.areaTextView: TextView
    get() = (this as AndroidExtensionsBase).areaTextView
/**
 * Passing TextView::class.java makes setText and similar calls available directly. The declared
 * type assumes the layout defines this id as a TextView or a subclass.
 */
private inline val AndroidExtensionsBase.areaTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_sell_rent_config_area, TextView::class.java)

//======== tv_sell_rent_config_low_area ==========//
val Activity.lowAreaTextView: TextView
    get() = (this as AndroidExtensionsBase).lowAreaTextView
val Fragment.lowAreaTextView: TextView
    get() = (this as AndroidExtensionsBase).lowAreaTextView
private inline val AndroidExtensionsBase.lowAreaTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_sell_rent_config_low_area, TextView::class.java)

//======== tv_sell_rent_config_low_money / et_sell_rent_config_low_area ==========//
val Activity.lowMoneyTextView: TextView
    get() = (this as AndroidExtensionsBase).lowMoneyTextView
/**
 * This section covers two ids, the low-money TextView and the low-area EditText, and groups its
 * members by receiver rather than by id, unlike the other sections.
 */
val Activity.lowAreaEditText: EditText
    get() = (this as AndroidExtensionsBase).lowAreaEditText
val Fragment.lowMoneyTextView: TextView
    get() = (this as AndroidExtensionsBase).lowMoneyTextView
val Fragment.lowAreaEditText: EditText
    get() = (this as AndroidExtensionsBase).lowAreaEditText
private inline val AndroidExtensionsBase.lowMoneyTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_sell_rent_config_low_money, TextView::class.java)
/**
 * EditText extends TextView, so this value also fits where a TextView is expected. Requesting
 * EditText exposes the editable text API as well.
 */
private inline val AndroidExtensionsBase.lowAreaEditText: EditText
    get() = findViewByIdCached(this, R.id.et_sell_rent_config_low_area, EditText::class.java)

//======== et_sell_rent_config_low_money ==========//
val Activity.lowMoneyEditText: EditText
    get() = (this as AndroidExtensionsBase).lowMoneyEditText
val Fragment.lowMoneyEditText: EditText
    get() = (this as AndroidExtensionsBase).lowMoneyEditText
/**
 * The lowMoney text view, edit text and layout are related only by name; each is looked up by its
 * own id.
 */
private inline val AndroidExtensionsBase.lowMoneyEditText: EditText
    get() = findViewByIdCached(this, R.id.et_sell_rent_config_low_money, EditText::class.java)

//======== tv_sell_rent_config_much_area ==========//
val Activity.muchAreaTextView: TextView
    get() = (this as AndroidExtensionsBase).muchAreaTextView
val Fragment.muchAreaTextView: TextView
    get() = (this as AndroidExtensionsBase).muchAreaTextView
/**
 * The much-area and much-money accessors mirror the low-area and low-money ones, one TextView,
 * EditText and LinearLayout per bound.
 */
private inline val AndroidExtensionsBase.muchAreaTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_sell_rent_config_much_area, TextView::class.java)

//======== tv_sell_rent_config_much_money ==========//
val Activity.muchMoneyTextView: TextView
    get() = (this as AndroidExtensionsBase).muchMoneyTextView
val Fragment.muchMoneyTextView: TextView
    get() = (this as AndroidExtensionsBase).muchMoneyTextView
private inline val AndroidExtensionsBase.muchMoneyTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_sell_rent_config_much_money, TextView::class.java)

//======== et_sell_rent_config_much_area ==========//
val Activity.muchAreaEditText: EditText
    get() = (this as AndroidExtensionsBase).muchAreaEditText
val Fragment.muchAreaEditText: EditText
    get() = (this as AndroidExtensionsBase).muchAreaEditText
private inline val AndroidExtensionsBase.muchAreaEditText: EditText
    get() = findViewByIdCached(this, R.id.et_sell_rent_config_much_area, EditText::class.java)

//======== tv_sell_rent_config_tip ==========//
val Activity.tipTextView: TextView
    get() = (this as AndroidExtensionsBase).tipTextView
val Fragment.tipTextView: TextView
    get() = (this as AndroidExtensionsBase).tipTextView
/**
 * The tip TextView has no matching EditText or LinearLayout accessor in this file.
 */
private inline val AndroidExtensionsBase.tipTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_sell_rent_config_tip, TextView::class.java)

//======== et_sell_rent_config_much_money ==========//
val Activity.muchMoneyEditText: EditText
    get() = (this as AndroidExtensionsBase).muchMoneyEditText
val Fragment.muchMoneyEditText: EditText
    get() = (this as AndroidExtensionsBase).muchMoneyEditText
private inline val AndroidExtensionsBase.muchMoneyEditText: EditText
    get() = findViewByIdCached(this, R.id.et_sell_rent_config_much_money, EditText::class.java)

//======== ll_sell_rent_config_area ==========//
val Activity.areaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).areaLayout
val Fragment.areaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).areaLayout
/**
 * The ll_ ids are requested as LinearLayout, so the declared type only holds if the layout
 * declares these views with that class.
 */
private inline val AndroidExtensionsBase.areaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sell_rent_config_area, LinearLayout::class.java)

//======== ll_sell_rent_config_low_area ==========//
val Activity.lowAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).lowAreaLayout
val Fragment.lowAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).lowAreaLayout
private inline val AndroidExtensionsBase.lowAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sell_rent_config_low_area, LinearLayout::class.java)

//======== ll_sell_rent_config_low_money ==========//
val Activity.lowMoneyLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).lowMoneyLayout
val Fragment.lowMoneyLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).lowMoneyLayout
private inline val AndroidExtensionsBase.lowMoneyLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sell_rent_config_low_money, LinearLayout::class.java)

//======== ll_sell_rent_config_much_area ==========//
val Activity.muchAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).muchAreaLayout
val Fragment.muchAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).muchAreaLayout
private inline val AndroidExtensionsBase.muchAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sell_rent_config_much_area, LinearLayout::class.java)

//======== ll_sell_rent_config_much_money ==========//
val Activity.muchMoneyLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).muchMoneyLayout
val Fragment.muchMoneyLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).muchMoneyLayout
/**
 * Adding a view follows the same three-part pattern: an Activity getter, a Fragment getter, and a
 * private inline getter naming the id and the widget class.
 */
private inline val AndroidExtensionsBase.muchMoneyLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sell_rent_config_much_money, LinearLayout::class.java)
