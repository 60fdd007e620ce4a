/*
 * Gives the plant detail layout's banner, share and ensure icons, label and quick-share rows and
 * its text fields as extension properties on any View. Each property is a computed getter that
 * calls a on g_2 with the receiver View, an id and the expected class, so the view is looked up on
 * every read rather than kept in a field.
 */
package views.plant

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Views are resolved through the kace cached lookup on the receiver view.
val View.bannerContainer: FrameLayout
    get() = g_2.a(this, R.id.fr_plant_detail_banner_container, FrameLayout::class.java)

val View.ensureIcon: ImageView
    get() = g_2.a(this, R.id.iv_ensure, ImageView::class.java)

val View.shareFriendIcon: ImageView
    get() = g_2.a(this, R.id.iv_share_friend, ImageView::class.java)

val View.shareFriendCircleIcon: ImageView
    get() = g_2.a(this, R.id.iv_share_friend_circle, ImageView::class.java)

/**
 * The id keeps the spelling lable but the property name does not, so search by the id when tracing
 * layout changes.
 */
val View.labelContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_plant_detail_lable_container, LinearLayout::class.java)

val View.quickShareLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_plant_detail_quick_share, LinearLayout::class.java)

val View.activeTimeView: TextView
    get() = g_2.a(this, R.id.tv_plant_detail_active_time, TextView::class.java)

val View.addressView: TextView
    get() = g_2.a(this, R.id.tv_plant_detail_address, TextView::class.java)

val View.discardView: TextView
    get() = g_2.a(this, R.id.tv_plant_detail_discard, TextView::class.java)

val View.founderView: TextView
    get() = g_2.a(this, R.id.tv_plant_detail_founder, TextView::class.java)

val View.numView: TextView
    get() = g_2.a(this, R.id.tv_plant_detail_num, TextView::class.java)

val View.scanCollectView: TextView
    get() = g_2.a(this, R.id.tv_plant_detail_scan_collect, TextView::class.java)

val View.timeView: TextView
    get() = g_2.a(this, R.id.tv_plant_detail_time, TextView::class.java)

/**
 * These properties extend every View, so titleView or timeView here can become ambiguous with
 * same-named View extensions imported from other packages.
 */
val View.titleView: TextView
    get() = g_2.a(this, R.id.tv_plant_detail_title, TextView::class.java)

val View.redBagView: TextView
    get() = g_2.a(this, R.id.tv_red_bag, TextView::class.java)

val View.sdTimeView: TextView
    get() = g_2.a(this, R.id.tv_sd_time, TextView::class.java)
