/*
 * Each view id of one banner header layout becomes a typed extension property on both Activity and
 * Fragment, with a private nullable lookup on b_2 for the same id. Every getter casts its owner to
 * b_2. It then hands that same object, an R.id constant and the matching Class to p, so all
 * resolution goes through p, typed by the generic argument. Extension properties have no backing
 * field, so p runs again on each read and nothing is stored here. An owner that does not implement
 * b_2 compiles but throws ClassCastException on the first read.
 */
package app.ui.banner3

import android.app.Activity

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Typed view accessors for the ids of this layout; the owner must implement b_2.

// Extensions for Activities - LayoutHeaderBannerWithLayer
val Activity.bannerIndicator: com.velvonix.mvvm.widget.BannerTypeIndicator
          get() = (this as b_2).let { it.p<com.velvonix.mvvm.widget.BannerTypeIndicator>(it, R.id.bti_banner_indicator, com.velvonix.mvvm.widget.BannerTypeIndicator::class.java) }

// Extensions for Fragments - LayoutHeaderBannerWithLayer
val Fragment.bannerIndicator: com.velvonix.mvvm.widget.BannerTypeIndicator
      get() = (this as b_2).let { it.p<com.velvonix.mvvm.widget.BannerTypeIndicator>(it, R.id.bti_banner_indicator, com.velvonix.mvvm.widget.BannerTypeIndicator::class.java) }

/**
 * BannerTypeIndicator comes from com.velvonix.mvvm, and the type argument and Class object must both
 * name it. Unlike bannerIndicator, this returns a nullable result and needs no cast.
 */
private fun b_2.findBannerIndicator(): com.velvonix.mvvm.widget.BannerTypeIndicator? = this.p<com.velvonix.mvvm.widget.BannerTypeIndicator>(this, R.id.bti_banner_indicator, com.velvonix.mvvm.widget.BannerTypeIndicator::class.java)

// Extensions for Activities - LayoutHeaderBannerWithLayer
val Activity.banner: com.ahao.bannerview.BannerView
          get() = (this as b_2).let { it.p<com.ahao.bannerview.BannerView>(it, R.id.bv_banner, com.ahao.bannerview.BannerView::class.java) }

// Extensions for Fragments - LayoutHeaderBannerWithLayer
val Fragment.banner: com.ahao.bannerview.BannerView
      get() = (this as b_2).let { it.p<com.ahao.bannerview.BannerView>(it, R.id.bv_banner, com.ahao.bannerview.BannerView::class.java) }

/**
 * This follows the findBannerIndicator pattern for R.id.bv_banner. The receiver is passed twice:
 * once as the object p is called on and once as p's first argument. The let block in the banner
 * getters does the same with it.
 */
private fun b_2.findBanner(): com.ahao.bannerview.BannerView? = this.p<com.ahao.bannerview.BannerView>(this, R.id.bv_banner, com.ahao.bannerview.BannerView::class.java)

// Extensions for Activities - LayoutHeaderBannerWithLayer
val Activity.ensureParent: android.widget.FrameLayout
          get() = (this as b_2).let { it.p<android.widget.FrameLayout>(it, R.id.fr_ensure_parent, android.widget.FrameLayout::class.java) }

// Extensions for Fragments - LayoutHeaderBannerWithLayer
val Fragment.ensureParent: android.widget.FrameLayout
      get() = (this as b_2).let { it.p<android.widget.FrameLayout>(it, R.id.fr_ensure_parent, android.widget.FrameLayout::class.java) }

/**
 * R.id.fr_ensure_parent is read as FrameLayout here and in both ensureParent getters. If that view
 * becomes another container type, all three type arguments and Class objects must change together.
 */
private fun b_2.findEnsureParent(): android.widget.FrameLayout? = this.p<android.widget.FrameLayout>(this, R.id.fr_ensure_parent, android.widget.FrameLayout::class.java)

// Extensions for Activities - LayoutHeaderBannerWithLayer
val Activity.plantDetailBannerContainer: androidx.constraintlayout.widget.ConstraintLayout
          get() = (this as b_2).let { it.p<androidx.constraintlayout.widget.ConstraintLayout>(it, R.id.fr_plant_detail_banner_container, androidx.constraintlayout.widget.ConstraintLayout::class.java) }

// Extensions for Fragments - LayoutHeaderBannerWithLayer
val Fragment.plantDetailBannerContainer: androidx.constraintlayout.widget.ConstraintLayout
      get() = (this as b_2).let { it.p<androidx.constraintlayout.widget.ConstraintLayout>(it, R.id.fr_plant_detail_banner_container, androidx.constraintlayout.widget.ConstraintLayout::class.java) }

/**
 * There is no cast step here, unlike in plantDetailBannerContainer, so a caller must already hold
 * the owner typed as b_2. The result is the nullable ConstraintLayout form of
 * R.id.fr_plant_detail_banner_container.
 */
private fun b_2.findPlantDetailBannerContainer(): androidx.constraintlayout.widget.ConstraintLayout? = this.p<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.fr_plant_detail_banner_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)

// Extensions for Activities - LayoutHeaderBannerWithLayer
val Activity.ensureImage: android.widget.ImageView
          get() = (this as b_2).let { it.p<android.widget.ImageView>(it, R.id.iv_ensure, android.widget.ImageView::class.java) }

// Extensions for Fragments - LayoutHeaderBannerWithLayer
val Fragment.ensureImage: android.widget.ImageView
      get() = (this as b_2).let { it.p<android.widget.ImageView>(it, R.id.iv_ensure, android.widget.ImageView::class.java) }

/**
 * R.id.iv_ensure is one of three ImageView ids in this layout, and the three lookups differ only
 * in the id. Passing the wrong R.id constant still compiles, because the type check covers the
 * Class and not the id.
 */
private fun b_2.findEnsureImage(): android.widget.ImageView? = this.p<android.widget.ImageView>(this, R.id.iv_ensure, android.widget.ImageView::class.java)

// Extensions for Activities - LayoutHeaderBannerWithLayer
val Activity.shareFriendImage: android.widget.ImageView
          get() = (this as b_2).let { it.p<android.widget.ImageView>(it, R.id.iv_share_friend, android.widget.ImageView::class.java) }

// Extensions for Fragments - LayoutHeaderBannerWithLayer
val Fragment.shareFriendImage: android.widget.ImageView
      get() = (this as b_2).let { it.p<android.widget.ImageView>(it, R.id.iv_share_friend, android.widget.ImageView::class.java) }

/**
 * For a b_2 value x, this evaluates x.p(x, R.id.iv_share_friend, ImageView::class.java). That is
 * exactly what shareFriendImage evaluates after its cast.
 */
private fun b_2.findShareFriendImage(): android.widget.ImageView? = this.p<android.widget.ImageView>(this, R.id.iv_share_friend, android.widget.ImageView::class.java)

// Extensions for Activities - LayoutHeaderBannerWithLayer
val Activity.shareFriendCircleImage: android.widget.ImageView
          get() = (this as b_2).let { it.p<android.widget.ImageView>(it, R.id.iv_share_friend_circle, android.widget.ImageView::class.java) }

// Extensions for Fragments - LayoutHeaderBannerWithLayer
val Fragment.shareFriendCircleImage: android.widget.ImageView
      get() = (this as b_2).let { it.p<android.widget.ImageView>(it, R.id.iv_share_friend_circle, android.widget.ImageView::class.java) }

/**
 * Being private and top-level, this is visible only inside this file. A new id in the layout
 * follows the same group of three declarations: Activity getter, Fragment getter and private b_2
 * lookup.
 */
private fun b_2.findShareFriendCircleImage(): android.widget.ImageView? = this.p<android.widget.ImageView>(this, R.id.iv_share_friend_circle, android.widget.ImageView::class.java)
