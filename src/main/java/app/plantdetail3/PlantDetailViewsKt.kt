/*
 * Gives activities and fragments typed accessors for the plant detail screen's widgets, each tied
 * to one R.id constant and one widget class. Every public accessor casts its receiver to b_2 and
 * calls p on it. It passes the receiver itself as the first argument, followed by the id and the
 * class, and returns the result as the declared widget type. Each id appears in three forms, an
 * Activity form, a Fragment form and a private b_2 form, and all three must name the same id and
 * class.
 */
package app.plantdetail3

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ahao.bannerview.BannerView
import com.velvonix.mvvm.widget.BannerTypeIndicator
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Activities and fragments are expected to implement the Kace owner type, which caches the lookups
private fun b_2.findActiveTimeText(): TextView =
    p(this, R.id.tv_plant_detail_active_time, TextView::class.java)

/**
 * The as-cast throws ClassCastException when the activity does not implement b_2. Every activity
 * that calls these accessors must therefore be declared as one. The same object then serves as
 * both the receiver of p and its first argument.
 */
public fun Activity.findActiveTimeText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_active_time, TextView::class.java)
}

/**
 * The fragment itself is passed to p, not its host activity or its root view. So the fragment
 * class must implement b_2, or the cast throws ClassCastException even when its activity is a b_2.
 */
public fun Fragment.findActiveTimeText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_active_time, TextView::class.java)
}

/**
 * The private b_2 form needs no cast because the receiver already has that type. It makes the same
 * p call as the two public address accessors that follow, so a change to the id must be made in
 * all three.
 */
private fun b_2.findAddressText(): TextView =
    p(this, R.id.tv_plant_detail_address, TextView::class.java)

public fun Activity.findAddressText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_address, TextView::class.java)
}

public fun Fragment.findAddressText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_address, TextView::class.java)
}

private fun b_2.findDiscardText(): TextView =
    p(this, R.id.tv_plant_detail_discard, TextView::class.java)

/**
 * For example, calling findDiscardText from an activity that implements b_2 reaches p(activity,
 * R.id.tv_plant_detail_discard, TextView::class.java) and hands the result back as a TextView.
 */
public fun Activity.findDiscardText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_discard, TextView::class.java)
}

public fun Fragment.findDiscardText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_discard, TextView::class.java)
}

private fun b_2.findFounderText(): TextView =
    p(this, R.id.tv_plant_detail_founder, TextView::class.java)

public fun Activity.findFounderText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_founder, TextView::class.java)
}

public fun Fragment.findFounderText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_founder, TextView::class.java)
}

private fun b_2.findNumText(): TextView =
    p(this, R.id.tv_plant_detail_num, TextView::class.java)

/**
 * If tv_plant_detail_num stops being a TextView in the layout, the declared return type and the
 * class argument must change here, in the Fragment form and in the private form together.
 */
public fun Activity.findNumText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_num, TextView::class.java)
}

public fun Fragment.findNumText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_num, TextView::class.java)
}

private fun b_2.findScanCollectText(): TextView =
    p(this, R.id.tv_plant_detail_scan_collect, TextView::class.java)

public fun Activity.findScanCollectText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_scan_collect, TextView::class.java)
}

public fun Fragment.findScanCollectText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_scan_collect, TextView::class.java)
}

private fun b_2.findTimeText(): TextView =
    p(this, R.id.tv_plant_detail_time, TextView::class.java)

public fun Activity.findTimeText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_time, TextView::class.java)
}

public fun Fragment.findTimeText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_time, TextView::class.java)
}

private fun b_2.findDetailTitleText(): TextView =
    p(this, R.id.tv_plant_detail_title, TextView::class.java)

public fun Activity.findDetailTitleText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_title, TextView::class.java)
}

public fun Fragment.findDetailTitleText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_plant_detail_title, TextView::class.java)
}

private fun b_2.findRedBagText(): TextView =
    p(this, R.id.tv_red_bag, TextView::class.java)

public fun Activity.findRedBagText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_red_bag, TextView::class.java)
}

public fun Fragment.findRedBagText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_red_bag, TextView::class.java)
}

/**
 * The tv_sd_time and bti_banner_indicator accessors are declared Activity, Activity, Fragment,
 * Fragment, with their private forms further down. Order does not matter for top-level functions,
 * so each id still has its full set of three.
 */
public fun Activity.findSdTimeText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_sd_time, TextView::class.java)
}

/**
 * The class passed to p is BannerTypeIndicator from com.velvonix.mvvm.widget, so callers get that
 * widget's own type back without casting.
 */
public fun Activity.findBannerIndicator(): BannerTypeIndicator {
    val owner = this as b_2
    return owner.p(owner, R.id.bti_banner_indicator, BannerTypeIndicator::class.java)
}

public fun Fragment.findSdTimeText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_sd_time, TextView::class.java)
}

public fun Fragment.findBannerIndicator(): BannerTypeIndicator {
    val owner = this as b_2
    return owner.p(owner, R.id.bti_banner_indicator, BannerTypeIndicator::class.java)
}

private fun b_2.findSdTimeText(): TextView =
    p(this, R.id.tv_sd_time, TextView::class.java)

private fun b_2.findBannerIndicator(): BannerTypeIndicator =
    p(this, R.id.bti_banner_indicator, BannerTypeIndicator::class.java)

/**
 * BannerView comes from the com.ahao.bannerview library. Returning it typed lets callers use that
 * library's API on the result directly.
 */
public fun Activity.findBannerView(): BannerView {
    val owner = this as b_2
    return owner.p(owner, R.id.bv_banner, BannerView::class.java)
}

public fun Fragment.findBannerView(): BannerView {
    val owner = this as b_2
    return owner.p(owner, R.id.bv_banner, BannerView::class.java)
}

private fun b_2.findBannerView(): BannerView =
    p(this, R.id.bv_banner, BannerView::class.java)

/**
 * The class given to p is FrameLayout, so the layout's declaration for fr_ensure_parent and this
 * class argument must agree.
 */
public fun Activity.findEnsureParent(): FrameLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.fr_ensure_parent, FrameLayout::class.java)
}

public fun Fragment.findEnsureParent(): FrameLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.fr_ensure_parent, FrameLayout::class.java)
}

private fun b_2.findEnsureParent(): FrameLayout =
    p(this, R.id.fr_ensure_parent, FrameLayout::class.java)

/**
 * The class argument alone decides the return type. Here it is ConstraintLayout from
 * androidx.constraintlayout, regardless of the id's prefix.
 */
public fun Activity.findBannerContainer(): ConstraintLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.fr_plant_detail_banner_container, ConstraintLayout::class.java)
}

public fun Fragment.findBannerContainer(): ConstraintLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.fr_plant_detail_banner_container, ConstraintLayout::class.java)
}

private fun b_2.findBannerContainer(): ConstraintLayout =
    p(this, R.id.fr_plant_detail_banner_container, ConstraintLayout::class.java)

public fun Activity.findEnsureIcon(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_ensure, ImageView::class.java)
}

public fun Fragment.findEnsureIcon(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_ensure, ImageView::class.java)
}

private fun b_2.findEnsureIcon(): ImageView =
    p(this, R.id.iv_ensure, ImageView::class.java)

public fun Activity.findShareFriendIcon(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_share_friend, ImageView::class.java)
}

public fun Fragment.findShareFriendIcon(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_share_friend, ImageView::class.java)
}

private fun b_2.findShareFriendIcon(): ImageView =
    p(this, R.id.iv_share_friend, ImageView::class.java)

/**
 * findShareFriendIcon and findShareFriendCircleIcon differ only in id, iv_share_friend versus
 * iv_share_friend_circle. Swapping them returns the other image view without any type error.
 */
public fun Activity.findShareFriendCircleIcon(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_share_friend_circle, ImageView::class.java)
}

public fun Fragment.findShareFriendCircleIcon(): ImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_share_friend_circle, ImageView::class.java)
}

private fun b_2.findShareFriendCircleIcon(): ImageView =
    p(this, R.id.iv_share_friend_circle, ImageView::class.java)

/**
 * The id is used exactly as spelled in R.id, ll_plant_detail_lable_container. Renaming it in the
 * layout means changing all three label container forms.
 */
public fun Activity.findLabelContainer(): LinearLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.ll_plant_detail_lable_container, LinearLayout::class.java)
}

public fun Fragment.findLabelContainer(): LinearLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.ll_plant_detail_lable_container, LinearLayout::class.java)
}

private fun b_2.findLabelContainer(): LinearLayout =
    p(this, R.id.ll_plant_detail_lable_container, LinearLayout::class.java)
