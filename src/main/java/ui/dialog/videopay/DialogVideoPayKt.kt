package ui.dialog.videopay

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

// Activities and fragments are cast to the kace owner and resolve views through its view cache.
val Activity.divider: View
  get() = (this as AndroidExtensionsBase).divider
/**
 * Casting a fragment that does not implement AndroidExtensionsBase throws ClassCastException at
 * first access.
 */
val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).divider
/**
 * R here is the svideo video module's R, not com.velvonix.v2.R, so every id in this file resolves
 * against that module's resources.
 */
private val AndroidExtensionsBase.divider: View
  get() = findViewByIdCached(this, R.id.divider, View::class.java)
/**
 * divider is typed as plain View, so callers need their own cast for any widget-specific API.
 */
val Activity.ivPromoteItemDismiss: IconicsImageView
  get() = (this as AndroidExtensionsBase).ivPromoteItemDismiss
val Fragment.ivPromoteItemDismiss: IconicsImageView
  get() = (this as AndroidExtensionsBase).ivPromoteItemDismiss
/**
 * IconicsImageView comes from the iconics library and PayFromLayout from com.velvonix.library.ui, so
 * the layout must declare these exact view classes for the lookup type to match.
 */
private val AndroidExtensionsBase.ivPromoteItemDismiss: IconicsImageView
  get() = findViewByIdCached(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)
val Activity.pflPayFrom: PayFromLayout
  get() = (this as AndroidExtensionsBase).pflPayFrom
val Fragment.pflPayFrom: PayFromLayout
  get() = (this as AndroidExtensionsBase).pflPayFrom
private val AndroidExtensionsBase.pflPayFrom: PayFromLayout
  get() = findViewByIdCached(this, R.id.pfl_pay_from, PayFromLayout::class.java)
val Activity.tvConfirmPay: TextView
  get() = (this as AndroidExtensionsBase).tvConfirmPay
val Fragment.tvConfirmPay: TextView
  get() = (this as AndroidExtensionsBase).tvConfirmPay
private val AndroidExtensionsBase.tvConfirmPay: TextView
  get() = findViewByIdCached(this, R.id.tv_confirm_pay, TextView::class.java)
val Activity.tvPayPlanType: TextView
  get() = (this as AndroidExtensionsBase).tvPayPlanType
val Fragment.tvPayPlanType: TextView
  get() = (this as AndroidExtensionsBase).tvPayPlanType
private val AndroidExtensionsBase.tvPayPlanType: TextView
  get() = findViewByIdCached(this, R.id.tv_pay_plan_type, TextView::class.java)
val Activity.tvPayVideo: TextView
  get() = (this as AndroidExtensionsBase).tvPayVideo
val Fragment.tvPayVideo: TextView
  get() = (this as AndroidExtensionsBase).tvPayVideo
private val AndroidExtensionsBase.tvPayVideo: TextView
  get() = findViewByIdCached(this, R.id.tv_pay_video, TextView::class.java)
val Activity.tvPayVideoInfo: TextView
  get() = (this as AndroidExtensionsBase).tvPayVideoInfo
val Fragment.tvPayVideoInfo: TextView
  get() = (this as AndroidExtensionsBase).tvPayVideoInfo
private val AndroidExtensionsBase.tvPayVideoInfo: TextView
  get() = findViewByIdCached(this, R.id.tv_pay_video_info, TextView::class.java)
/**
 * Every accessor in this file repeats the same cast-then-cached-lookup pattern; only the id and
 * view class differ.
 */
val Activity.tvVideoPayMoney: TextView
  get() = (this as AndroidExtensionsBase).tvVideoPayMoney
val Fragment.tvVideoPayMoney: TextView
  get() = (this as AndroidExtensionsBase).tvVideoPayMoney
private val AndroidExtensionsBase.tvVideoPayMoney: TextView
  get() = findViewByIdCached(this, R.id.tv_video_pay_money, TextView::class.java)
