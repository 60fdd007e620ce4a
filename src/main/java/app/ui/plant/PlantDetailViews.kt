/*
 * Adds read-only properties on any View for the widgets of a plant detail screen, including a
 * banner with its indicator, share buttons and a set of text fields. Unlike the Activity and
 * Fragment helpers, these call the top-level findViewByIdCached on the receiver View directly. No
 * cast or AndroidExtensionsBase receiver is involved. Because every View gains these names,
 * callers must use them on the view these ids belong to, and the compiler does not check that.
 */
package app.ui.plant

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ahao.bannerview.BannerView
import com.velvonix.mvvm.widget.BannerTypeIndicator
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

/**
 * BannerTypeIndicator and BannerView come from separate libraries. Each is fetched by its own id,
 * and neither property links one to the other.
 */
val View.bannerIndicator: BannerTypeIndicator
  get() = findViewByIdCached(R.id.bti_banner_indicator, BannerTypeIndicator::class.java)

val View.banner: BannerView
  get() = findViewByIdCached(R.id.bv_banner, BannerView::class.java)

val View.ensureParent: FrameLayout
  get() = findViewByIdCached(R.id.fr_ensure_parent, FrameLayout::class.java)

val View.plantDetailBannerContainer: ConstraintLayout
  get() = findViewByIdCached(R.id.fr_plant_detail_banner_container, ConstraintLayout::class.java)

/**
 * Typed as ImageView, so callers can set drawables or click handlers directly without a cast.
 */
val View.ensure: ImageView
  get() = findViewByIdCached(R.id.iv_ensure, ImageView::class.java)

val View.shareFriend: ImageView
  get() = findViewByIdCached(R.id.iv_share_friend, ImageView::class.java)

val View.shareFriendCircle: ImageView
  get() = findViewByIdCached(R.id.iv_share_friend_circle, ImageView::class.java)

val View.plantDetailLableContainer: LinearLayout
  get() = findViewByIdCached(R.id.ll_plant_detail_lable_container, LinearLayout::class.java)

val View.plantDetailActiveTime: TextView
  get() = findViewByIdCached(R.id.tv_plant_detail_active_time, TextView::class.java)

val View.plantDetailAddress: TextView
  get() = findViewByIdCached(R.id.tv_plant_detail_address, TextView::class.java)

val View.plantDetailDiscard: TextView
  get() = findViewByIdCached(R.id.tv_plant_detail_discard, TextView::class.java)

val View.plantDetailFounder: TextView
  get() = findViewByIdCached(R.id.tv_plant_detail_founder, TextView::class.java)

val View.plantDetailNum: TextView
  get() = findViewByIdCached(R.id.tv_plant_detail_num, TextView::class.java)

val View.plantDetailScanCollect: TextView
  get() = findViewByIdCached(R.id.tv_plant_detail_scan_collect, TextView::class.java)

val View.plantDetailTime: TextView
  get() = findViewByIdCached(R.id.tv_plant_detail_time, TextView::class.java)

val View.plantDetailTitle: TextView
  get() = findViewByIdCached(R.id.tv_plant_detail_title, TextView::class.java)

val View.redBag: TextView
  get() = findViewByIdCached(R.id.tv_red_bag, TextView::class.java)

val View.sdTime: TextView
  get() = findViewByIdCached(R.id.tv_sd_time, TextView::class.java)
