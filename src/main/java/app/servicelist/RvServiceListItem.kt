/*
 * Exposes the views of a service list item as typed properties on Activity and Fragment. Each
 * public getter casts its receiver to b_2, so it throws ClassCastException on any receiver that
 * does not implement b_2. It then calls a private inline b_2 extension of the same name, which
 * passes p the receiver, the view id and the view class. Nine views are covered: one ImageView,
 * one Space and seven TextViews.
 */
package app.servicelist

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the kace view cache of the owning screen.
private inline val b_2.tvServiceVisit: TextView
  get() = p(this, R.id.tv_service_visit, TextView::class.java)
val Activity.ivServiceIcon: ImageView
  get() = (this as b_2).ivServiceIcon
val Fragment.ivServiceIcon: ImageView
  get() = (this as b_2).ivServiceIcon
/**
 * Ids come from com.velvonix.v2.R, the same resource class used by the plant detail tags.
 */
private inline val b_2.ivServiceIcon: ImageView
  get() = p(this, R.id.iv_service_icon, ImageView::class.java)
/**
 * Space is imported from androidx.legacy.widget rather than android.widget, so this property is
 * typed as the legacy class.
 */
val Activity.spCenter: Space
  get() = (this as b_2).spCenter
val Fragment.spCenter: Space
  get() = (this as b_2).spCenter
private inline val b_2.spCenter: Space
  get() = p(this, R.id.sp_center, Space::class.java)
/**
 * Named tvServerAbout rather than tvServiceAbout, and read from R.id.tv_server_about; renaming
 * either one means updating both the property and the id.
 */
val Activity.tvServerAbout: TextView
  get() = (this as b_2).tvServerAbout
val Fragment.tvServerAbout: TextView
  get() = (this as b_2).tvServerAbout
private inline val b_2.tvServerAbout: TextView
  get() = p(this, R.id.tv_server_about, TextView::class.java)
val Activity.tvServiceCollect: TextView
  get() = (this as b_2).tvServiceCollect
val Fragment.tvServiceCollect: TextView
  get() = (this as b_2).tvServiceCollect
private inline val b_2.tvServiceCollect: TextView
  get() = p(this, R.id.tv_service_collect, TextView::class.java)
val Activity.tvServicePartyName: TextView
  get() = (this as b_2).tvServicePartyName
val Fragment.tvServicePartyName: TextView
  get() = (this as b_2).tvServicePartyName
private inline val b_2.tvServicePartyName: TextView
  get() = p(this, R.id.tv_service_party_name, TextView::class.java)
val Activity.tvServicePrice: TextView
  get() = (this as b_2).tvServicePrice
val Fragment.tvServicePrice: TextView
  get() = (this as b_2).tvServicePrice
private inline val b_2.tvServicePrice: TextView
  get() = p(this, R.id.tv_service_price, TextView::class.java)
val Activity.tvServiceReport: TextView
  get() = (this as b_2).tvServiceReport
val Fragment.tvServiceReport: TextView
  get() = (this as b_2).tvServiceReport
private inline val b_2.tvServiceReport: TextView
  get() = p(this, R.id.tv_service_report, TextView::class.java)
val Activity.tvServiceTypeName: TextView
  get() = (this as b_2).tvServiceTypeName
val Fragment.tvServiceTypeName: TextView
  get() = (this as b_2).tvServiceTypeName
private inline val b_2.tvServiceTypeName: TextView
  get() = p(this, R.id.tv_service_type_name, TextView::class.java)
/**
 * Its private b_2 getter is declared at the top of the file; the order of top-level declarations
 * has no effect in Kotlin.
 */
val Activity.tvServiceVisit: TextView
  get() = (this as b_2).tvServiceVisit
val Fragment.tvServiceVisit: TextView
  get() = (this as b_2).tvServiceVisit
