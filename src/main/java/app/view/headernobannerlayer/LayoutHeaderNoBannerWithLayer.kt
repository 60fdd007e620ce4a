/*
 * Exposes five views of the plant detail header as Activity and Fragment extension properties: a
 * banner FrameLayout, three ImageViews and a quick share LinearLayout. Every public getter casts
 * its receiver to b_2, so it throws ClassCastException when the host is not a b_2. It then reads a
 * private inline getter that hands one R.id constant and the expected widget class to p.
 */
package app.view.headernobannerlayer

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.plantDetailBannerContainer: FrameLayout
  get() = (this as b_2).plantDetailBannerContainer

val Fragment.plantDetailBannerContainer: FrameLayout
  get() = (this as b_2).plantDetailBannerContainer

// Cached view lookup through the synthetic-views owner
private val b_2.plantDetailBannerContainer: FrameLayout
  /**
   * The property type and the class literal are written separately, so a change of widget type
   * needs both edited together.
   */
  inline get() = this.p(this, R.id.fr_plant_detail_banner_container, FrameLayout::class.java)

val Activity.ensureImage: ImageView
  get() = (this as b_2).ensureImage

val Fragment.ensureImage: ImageView
  get() = (this as b_2).ensureImage

private val b_2.ensureImage: ImageView
  inline get() = this.p(this, R.id.iv_ensure, ImageView::class.java)

val Activity.shareFriendImage: ImageView
  get() = (this as b_2).shareFriendImage

val Fragment.shareFriendImage: ImageView
  get() = (this as b_2).shareFriendImage

private val b_2.shareFriendImage: ImageView
  inline get() = this.p(this, R.id.iv_share_friend, ImageView::class.java)

val Activity.shareFriendCircleImage: ImageView
  get() = (this as b_2).shareFriendCircleImage

val Fragment.shareFriendCircleImage: ImageView
  get() = (this as b_2).shareFriendCircleImage

private val b_2.shareFriendCircleImage: ImageView
  inline get() = this.p(this, R.id.iv_share_friend_circle, ImageView::class.java)

val Activity.plantDetailQuickShareLayout: LinearLayout
  get() = (this as b_2).plantDetailQuickShareLayout

val Fragment.plantDetailQuickShareLayout: LinearLayout
  get() = (this as b_2).plantDetailQuickShareLayout

private val b_2.plantDetailQuickShareLayout: LinearLayout
  inline get() = this.p(this, R.id.ll_plant_detail_quick_share, LinearLayout::class.java)
