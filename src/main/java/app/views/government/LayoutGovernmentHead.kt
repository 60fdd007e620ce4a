/*
 * Gives typed access to five views of one layout, an image view and four TextViews, from either an
 * Activity or a Fragment. Each property takes the same path: a public getter casts its receiver,
 * and a private inline getter passes that receiver, a resource id and the expected view class to
 * findViewByIdCached. The casts are unchecked, so reading any property on a receiver that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
package app.views.government

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment accessors cast their receiver to AndroidExtensionsBase and use its cached view lookup.

val Activity.ivPortraitGovernment: XCRoundRectImageView get() = (this as AndroidExtensionsBase).ivPortraitGovernment
/**
 * The cast applies to the Fragment object itself, not to its hosting Activity, so the Fragment
 * class must implement AndroidExtensionsBase.
 */
val Fragment.ivPortraitGovernment: XCRoundRectImageView get() = (this as AndroidExtensionsBase).ivPortraitGovernment
/**
 * Being private and inline, this body is copied into both public accessors above, so they share
 * one definition.
 */
private inline val AndroidExtensionsBase.ivPortraitGovernment: XCRoundRectImageView get() = findViewByIdCached(this, R.id.iv_portrait_government, XCRoundRectImageView::class.java)

val Activity.tvPublishTimeGovernment: TextView get() = (this as AndroidExtensionsBase).tvPublishTimeGovernment
val Fragment.tvPublishTimeGovernment: TextView get() = (this as AndroidExtensionsBase).tvPublishTimeGovernment
private inline val AndroidExtensionsBase.tvPublishTimeGovernment: TextView get() = findViewByIdCached(this, R.id.tv_publish_time_government, TextView::class.java)

val Activity.tvPublisherGovernment: TextView get() = (this as AndroidExtensionsBase).tvPublisherGovernment
val Fragment.tvPublisherGovernment: TextView get() = (this as AndroidExtensionsBase).tvPublisherGovernment
private inline val AndroidExtensionsBase.tvPublisherGovernment: TextView get() = findViewByIdCached(this, R.id.tv_publisher_government, TextView::class.java)

val Activity.tvServicerNumGovernment: TextView get() = (this as AndroidExtensionsBase).tvServicerNumGovernment
val Fragment.tvServicerNumGovernment: TextView get() = (this as AndroidExtensionsBase).tvServicerNumGovernment
private inline val AndroidExtensionsBase.tvServicerNumGovernment: TextView get() = findViewByIdCached(this, R.id.tv_servicer_num_government, TextView::class.java)

val Activity.tvTitleGovernment: TextView get() = (this as AndroidExtensionsBase).tvTitleGovernment
val Fragment.tvTitleGovernment: TextView get() = (this as AndroidExtensionsBase).tvTitleGovernment
/**
 * The class argument matches the declared property type, TextView.
 */
private inline val AndroidExtensionsBase.tvTitleGovernment: TextView get() = findViewByIdCached(this, R.id.tv_title_government, TextView::class.java)
