/*
 * View extensions for a banner screen. Each one passes the receiver view, one R.id constant and
 * the expected class to g_2.a, and returns the result as that class's type. No state is kept
 * between calls.
 */
package banner2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ahao.bannerview.BannerView
import com.velvonix.mvvm.widget.BannerTypeIndicator
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findBannerTypeIndicator(): BannerTypeIndicator =
    g_2.a(this, R.id.bti_banner_indicator, BannerTypeIndicator::class.java)

fun View.findBannerView(): BannerView =
    g_2.a(this, R.id.bv_banner, BannerView::class.java)

/**
 * The ensure parent is declared as a FrameLayout, while the plant detail banner container below is
 * declared as a ConstraintLayout.
 */
fun View.findEnsureParent(): FrameLayout =
    g_2.a(this, R.id.fr_ensure_parent, FrameLayout::class.java)

fun View.findPlantDetailBannerContainer(): ConstraintLayout =
    g_2.a(this, R.id.fr_plant_detail_banner_container, ConstraintLayout::class.java)

fun View.findEnsureIcon(): ImageView =
    g_2.a(this, R.id.iv_ensure, ImageView::class.java)

/**
 * The two share icons differ only in their ids, iv_share_friend and iv_share_friend_circle.
 */
fun View.findShareFriendIcon(): ImageView =
    g_2.a(this, R.id.iv_share_friend, ImageView::class.java)

fun View.findShareFriendCircleIcon(): ImageView =
    g_2.a(this, R.id.iv_share_friend_circle, ImageView::class.java)
