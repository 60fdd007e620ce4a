/*
 * Gives list-item code typed access to the views of a government entry: images for the date,
 * portrait, icon and VIP tip, and text for the date, location, publisher, title, type and licence
 * tip. Every view comes in three forms, for Activity, Fragment and AndroidExtensionsBase
 * receivers, and all three share one id and view class. The public forms cast their receiver to
 * AndroidExtensionsBase and pass it, with the id and class, to findViewByIdCached, so callers must
 * use a host that implements that interface. Nothing is stored here, and each property read runs
 * the lookup again.
 */
package app.ui.government3

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The property name drops the trailing 2 of its id, iv_date_government_item2, so trace this view
 * in the layout by its id rather than its name.
 */
val Activity.dateGovernmentItemImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_date_government_item2, ImageView::class.java)
val Fragment.dateGovernmentItemImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_date_government_item2, ImageView::class.java)
/**
 * The private form already has an AndroidExtensionsBase receiver, so it needs no cast, and it can
 * only be read inside this file.
 */
private val AndroidExtensionsBase.dateGovernmentItemImage: ImageView get() = findViewByIdCached(this, R.id.iv_date_government_item2, ImageView::class.java)
val Activity.portraitImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_portrait_government, ImageView::class.java)
val Fragment.portraitImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_portrait_government, ImageView::class.java)
private val AndroidExtensionsBase.portraitImage: ImageView get() = findViewByIdCached(this, R.id.iv_portrait_government, ImageView::class.java)
/**
 * This property is typed as XCRoundRectImageView rather than ImageView, and that class is handed
 * to findViewByIdCached, so callers reach its own members without a cast of their own.
 */
val Activity.governmentIconView: XCRoundRectImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_government_icon, XCRoundRectImageView::class.java)
val Fragment.governmentIconView: XCRoundRectImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_government_icon, XCRoundRectImageView::class.java)
private val AndroidExtensionsBase.governmentIconView: XCRoundRectImageView get() = findViewByIdCached(this, R.id.iv_government_icon, XCRoundRectImageView::class.java)
/**
 * The Activity and Fragment forms share a name, so Kotlin picks between them by the static type of
 * the receiver at the call site.
 */
val Activity.vipTipImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_gov_tip_vip, ImageView::class.java)
val Fragment.vipTipImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_gov_tip_vip, ImageView::class.java)
private val AndroidExtensionsBase.vipTipImage: ImageView get() = findViewByIdCached(this, R.id.iv_gov_tip_vip, ImageView::class.java)
/**
 * The text views follow the same three-form pattern, and only the id and the TextView class change
 * from the image entries above.
 */
val Activity.governmentDateView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_date, TextView::class.java)
val Fragment.governmentDateView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_date, TextView::class.java)
private val AndroidExtensionsBase.governmentDateView: TextView get() = findViewByIdCached(this, R.id.tv_government_date, TextView::class.java)
val Activity.governmentLocationView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_location, TextView::class.java)
val Fragment.governmentLocationView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_location, TextView::class.java)
private val AndroidExtensionsBase.governmentLocationView: TextView get() = findViewByIdCached(this, R.id.tv_government_location, TextView::class.java)
val Activity.governmentPublisherView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_publisher, TextView::class.java)
val Fragment.governmentPublisherView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_publisher, TextView::class.java)
private val AndroidExtensionsBase.governmentPublisherView: TextView get() = findViewByIdCached(this, R.id.tv_government_publisher, TextView::class.java)
val Activity.governmentTitleView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_title, TextView::class.java)
val Fragment.governmentTitleView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_title, TextView::class.java)
private val AndroidExtensionsBase.governmentTitleView: TextView get() = findViewByIdCached(this, R.id.tv_government_title, TextView::class.java)
val Activity.governmentTypeView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_type, TextView::class.java)
val Fragment.governmentTypeView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_government_type, TextView::class.java)
private val AndroidExtensionsBase.governmentTypeView: TextView get() = findViewByIdCached(this, R.id.tv_government_type, TextView::class.java)
/**
 * A changed layout id shows up here at compile time through R, but renaming this property means
 * updating every Kotlin call site that reads it.
 */
val Activity.licenceTipView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_tip_licence, TextView::class.java)
val Fragment.licenceTipView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_tip_licence, TextView::class.java)
private val AndroidExtensionsBase.licenceTipView: TextView get() = findViewByIdCached(this, R.id.tv_item_tip_licence, TextView::class.java)
