/*
 * Typed View extension properties for the meet detail screen, one per id. Each calls g_2.a with
 * the receiver, an id from the meet module's R and the expected class. None has a backing field,
 * so each read repeats the call.
 */
package app.views.meet2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

/**
 * Ids resolve against com.velvonix.v2.component.meet.R, so every id here must be declared in that
 * module's resources, not the app's.
 */
val View.findBellaNiaContainer: FrameLayout get() = g_2.a(this, R.id.meet_fr_apply_container, FrameLayout::class.java)

val View.findMeetDetailBg: ImageView get() = g_2.a(this, R.id.meet_iv_detail_bg, ImageView::class.java)

val View.findMeetDetailGuide: ImageView get() = g_2.a(this, R.id.meet_iv_detail_guide, ImageView::class.java)

val View.findMeetDetailShare: ImageView get() = g_2.a(this, R.id.meet_iv_detail_share, ImageView::class.java)

/**
 * The support icon pairs with findMeetSupportNum at the end of the file, which gives the TextView
 * for its number.
 */
val View.findMeetSupport: ImageView get() = g_2.a(this, R.id.meet_iv_meet_support, ImageView::class.java)

val View.findMeetBottomBar: LinearLayout get() = g_2.a(this, R.id.meet_ll_bottom_bar, LinearLayout::class.java)

val View.findMeetContainer: NestedScrollView get() = g_2.a(this, R.id.meet_nsl_container, NestedScrollView::class.java)

/**
 * Comment list, typed as RecyclerView; findMeetAllCommentSize gives the separate TextView for the
 * all-comment-size text.
 */
val View.findMeetComments: RecyclerView get() = g_2.a(this, R.id.meet_recycle_comment, RecyclerView::class.java)

/**
 * Typed as the androidx SwipeRefreshLayout imported above.
 */
val View.findMeetRefresh: SwipeRefreshLayout get() = g_2.a(this, R.id.meet_sr_refresh, SwipeRefreshLayout::class.java)

val View.findMeetAllCommentSize: TextView get() = g_2.a(this, R.id.meet_tv_all_comment_size, TextView::class.java)

val View.findMeetBottomBarApply: TextView get() = g_2.a(this, R.id.meet_tv_bottom_bar_apply, TextView::class.java)

val View.findMeetBottomBarComment: TextView get() = g_2.a(this, R.id.meet_tv_bottom_bar_comment, TextView::class.java)

val View.findMeetDetailName: TextView get() = g_2.a(this, R.id.meet_tv_detail_name, TextView::class.java)

val View.findMeetDetailType: TextView get() = g_2.a(this, R.id.meet_tv_detail_type, TextView::class.java)

/**
 * From here to findMeetInfoTimeLengthDetail, each info field comes as a pair: a plain id and a
 * matching _detail id, both typed as TextView.
 */
val View.findMeetInfoLocation: TextView get() = g_2.a(this, R.id.meet_tv_info_location, TextView::class.java)

val View.findMeetInfoLocationDetail: TextView get() = g_2.a(this, R.id.meet_tv_info_location_detail, TextView::class.java)

val View.findMeetInfoPartnerCount: TextView get() = g_2.a(this, R.id.meet_tv_info_partner_count, TextView::class.java)

val View.findMeetInfoPartnerCountDetail: TextView get() = g_2.a(this, R.id.meet_tv_info_partner_count_detail, TextView::class.java)

val View.findMeetInfoPartnerDesc: TextView get() = g_2.a(this, R.id.meet_tv_info_partner_desc, TextView::class.java)

val View.findMeetInfoPartnerDescDetail: TextView get() = g_2.a(this, R.id.meet_tv_info_partner_desc_detail, TextView::class.java)

val View.findMeetInfoPartnerType: TextView get() = g_2.a(this, R.id.meet_tv_info_partner_type, TextView::class.java)

val View.findMeetInfoPartnerTypeDetail: TextView get() = g_2.a(this, R.id.meet_tv_info_partner_type_detail, TextView::class.java)

/**
 * Start time and time length follow the same plain and _detail pairing as the location and partner
 * fields above.
 */
val View.findMeetInfoStartTime: TextView get() = g_2.a(this, R.id.meet_tv_info_start_time, TextView::class.java)

val View.findMeetInfoStartTimeDetail: TextView get() = g_2.a(this, R.id.meet_tv_info_start_time_detail, TextView::class.java)

val View.findMeetInfoTimeLength: TextView get() = g_2.a(this, R.id.meet_tv_info_time_length, TextView::class.java)

val View.findMeetInfoTimeLengthDetail: TextView get() = g_2.a(this, R.id.meet_tv_info_time_length_detail, TextView::class.java)

val View.findMeetTitle: TextView get() = g_2.a(this, R.id.meet_tv_title, TextView::class.java)

val View.findMeetUser: TextView get() = g_2.a(this, R.id.meet_tv_user, TextView::class.java)

val View.findMeetUserPhone: TextView get() = g_2.a(this, R.id.meet_tv_user_phone, TextView::class.java)

/**
 * Same name as findToolbar in app.views.map, but this one reads R.id.toolbar from the meet
 * module's R, so the two can point at different ids.
 */
val View.findToolbar: Toolbar get() = g_2.a(this, R.id.toolbar, Toolbar::class.java)

/**
 * Its id lacks the meet_ prefix and puts tv_ first, unlike the other meet ids.
 */
val View.findMeetSupportNum: TextView get() = g_2.a(this, R.id.tv_meet_support_num, TextView::class.java)
