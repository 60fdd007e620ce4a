/*
 * Exposes typed view lookups for a rent-publishing bottom layout, so Activity or Fragment code can
 * reach each widget as a property. Every view uses the same three parts: a public Activity
 * extension and a public Fragment extension cast the receiver and delegate to one private inline
 * extension on AndroidExtensionsBase. That extension passes a fixed resource id and widget class
 * to findViewByIdCached. No state lives here; any caching belongs to the base type. The receiver
 * must really be an AndroidExtensionsBase, because the unchecked cast throws ClassCastException
 * otherwise.
 */
package app.rent3

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

// View accessors for layout_publish_rent_bottom; Activity and Fragment receivers are
// cast to AndroidExtensionsBase so lookups go through its cached findViewById.

val Activity.findGpsLocationRentTv2: TextView
	get() = (this as AndroidExtensionsBase).findGpsLocationRentTv2

/**
 * The Fragment variant repeats the same cast, so a Fragment that does not extend
 * AndroidExtensionsBase compiles fine and fails only at runtime when this property is read.
 */
val Fragment.findGpsLocationRentTv2: TextView
	get() = (this as AndroidExtensionsBase).findGpsLocationRentTv2

/**
 * Being private and inline, this getter's body is inlined into both public accessors. The id and
 * class are written once per view, so adding a view means adding this line plus both public
 * wrappers.
 */
private inline val AndroidExtensionsBase.findGpsLocationRentTv2: TextView
	get() = findViewByIdCached(this, R.id.tv2_gps_location_rent, TextView::class.java)

/**
 * Distinct from the tv2 accessor above: it resolves tv_gps_location_rent, a separate id, so the
 * two properties return different TextViews.
 */
val Activity.findGpsLocationRentText: TextView
	get() = (this as AndroidExtensionsBase).findGpsLocationRentText

val Fragment.findGpsLocationRentText: TextView
	get() = (this as AndroidExtensionsBase).findGpsLocationRentText

private inline val AndroidExtensionsBase.findGpsLocationRentText: TextView
	get() = findViewByIdCached(this, R.id.tv_gps_location_rent, TextView::class.java)

/**
 * The property, rent style and tax groups each have a Text accessor and a Content accessor bound
 * to different ids. Swapping them would silently return the other TextView.
 */
val Activity.findPropertyCommonText: TextView
	get() = (this as AndroidExtensionsBase).findPropertyCommonText

val Fragment.findPropertyCommonText: TextView
	get() = (this as AndroidExtensionsBase).findPropertyCommonText

private inline val AndroidExtensionsBase.findPropertyCommonText: TextView
	get() = findViewByIdCached(this, R.id.tv_property_common, TextView::class.java)

val Activity.findPropertyContentText: TextView
	get() = (this as AndroidExtensionsBase).findPropertyContentText

val Fragment.findPropertyContentText: TextView
	get() = (this as AndroidExtensionsBase).findPropertyContentText

private inline val AndroidExtensionsBase.findPropertyContentText: TextView
	get() = findViewByIdCached(this, R.id.tv_property_content_common, TextView::class.java)

val Activity.findRentStyleText: TextView
	get() = (this as AndroidExtensionsBase).findRentStyleText

val Fragment.findRentStyleText: TextView
	get() = (this as AndroidExtensionsBase).findRentStyleText

private inline val AndroidExtensionsBase.findRentStyleText: TextView
	get() = findViewByIdCached(this, R.id.tv_rent_style_common, TextView::class.java)

val Activity.findRentStyleContentText: TextView
	get() = (this as AndroidExtensionsBase).findRentStyleContentText

val Fragment.findRentStyleContentText: TextView
	get() = (this as AndroidExtensionsBase).findRentStyleContentText

private inline val AndroidExtensionsBase.findRentStyleContentText: TextView
	get() = findViewByIdCached(this, R.id.tv_rent_style_content_common, TextView::class.java)

val Activity.findTaxText: TextView
	get() = (this as AndroidExtensionsBase).findTaxText

val Fragment.findTaxText: TextView
	get() = (this as AndroidExtensionsBase).findTaxText

private inline val AndroidExtensionsBase.findTaxText: TextView
	get() = findViewByIdCached(this, R.id.tv_tax_common, TextView::class.java)

val Activity.findTaxContentText: TextView
	get() = (this as AndroidExtensionsBase).findTaxContentText

val Fragment.findTaxContentText: TextView
	get() = (this as AndroidExtensionsBase).findTaxContentText

private inline val AndroidExtensionsBase.findTaxContentText: TextView
	get() = findViewByIdCached(this, R.id.tv_tax_content_common, TextView::class.java)

/**
 * The property is declared as Button and the class argument below is Button too. If the layout
 * element changes type, both must change together.
 */
val Activity.findRentButton: Button
	get() = (this as AndroidExtensionsBase).findRentButton

val Fragment.findRentButton: Button
	get() = (this as AndroidExtensionsBase).findRentButton

private inline val AndroidExtensionsBase.findRentButton: Button
	get() = findViewByIdCached(this, R.id.bt_rent_common, Button::class.java)

/**
 * Returns the EditText view itself, not its text, so callers read or set the content through the
 * view each time.
 */
val Activity.findRentIntroduceEditText: EditText
	get() = (this as AndroidExtensionsBase).findRentIntroduceEditText

val Fragment.findRentIntroduceEditText: EditText
	get() = (this as AndroidExtensionsBase).findRentIntroduceEditText

private inline val AndroidExtensionsBase.findRentIntroduceEditText: EditText
	get() = findViewByIdCached(this, R.id.et_pub_rent_introduce, EditText::class.java)

/**
 * Icons are typed as IconicsImageView from the Iconics library, so the class argument names that
 * subclass rather than a plain ImageView.
 */
val Activity.findPropertyIcon: IconicsImageView
	get() = (this as AndroidExtensionsBase).findPropertyIcon

val Fragment.findPropertyIcon: IconicsImageView
	get() = (this as AndroidExtensionsBase).findPropertyIcon

private inline val AndroidExtensionsBase.findPropertyIcon: IconicsImageView
	get() = findViewByIdCached(this, R.id.iv_property_common, IconicsImageView::class.java)

val Activity.findRentStyleIcon: IconicsImageView
	get() = (this as AndroidExtensionsBase).findRentStyleIcon

val Fragment.findRentStyleIcon: IconicsImageView
	get() = (this as AndroidExtensionsBase).findRentStyleIcon

private inline val AndroidExtensionsBase.findRentStyleIcon: IconicsImageView
	get() = findViewByIdCached(this, R.id.iv_rent_style_common, IconicsImageView::class.java)

val Activity.findTaxIcon: IconicsImageView
	get() = (this as AndroidExtensionsBase).findTaxIcon

val Fragment.findTaxIcon: IconicsImageView
	get() = (this as AndroidExtensionsBase).findTaxIcon

private inline val AndroidExtensionsBase.findTaxIcon: IconicsImageView
	get() = findViewByIdCached(this, R.id.iv_tax_common, IconicsImageView::class.java)

/**
 * Each container is fetched by its own ll_ id. Nothing here links it to the text or icon views, so
 * every lookup stands alone.
 */
val Activity.findGpsLocationRentLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findGpsLocationRentLayout

val Fragment.findGpsLocationRentLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findGpsLocationRentLayout

private inline val AndroidExtensionsBase.findGpsLocationRentLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_gps_location_rent, LinearLayout::class.java)

val Activity.findPropertyLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findPropertyLayout

val Fragment.findPropertyLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findPropertyLayout

private inline val AndroidExtensionsBase.findPropertyLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_property_common, LinearLayout::class.java)

val Activity.findRentStyleLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findRentStyleLayout

val Fragment.findRentStyleLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findRentStyleLayout

private inline val AndroidExtensionsBase.findRentStyleLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_rent_style_common, LinearLayout::class.java)

val Activity.findTaxLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findTaxLayout

val Fragment.findTaxLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findTaxLayout

/**
 * This is the last accessor. Every lookup in this file has the same call shape and differs only in
 * resource id and widget class.
 */
private inline val AndroidExtensionsBase.findTaxLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_tax_common, LinearLayout::class.java)
