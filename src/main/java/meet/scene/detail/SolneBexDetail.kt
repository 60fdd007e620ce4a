/*
 * Gives Activity, Fragment and b_2 receivers typed, read-only properties for the views of the meet
 * detail screen, one per resource id from the imported IdRes class. Every getter passes p three
 * things: the receiver typed as b_2, the receiver again, and the Java class of the property's
 * declared type, so the resource id and the view type are both fixed in this file. The Activity
 * and Fragment versions cast first, while the private b_2 versions call p directly. None of the
 * properties has a backing field, so each read calls p anew.
 */
package meet.scene.detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.meet.R.id as IdRes
import com.kanyun.kace.b_2

/**
 * Each Activity property casts its receiver to b_2 with `as`. Reading one on an Activity that does
 * not implement b_2 compiles, but throws ClassCastException when it runs. The title view's is
 * meetTitle, as Activity's own title (getTitle) would hide an extension named title.
 */
val Activity.meetTitle: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_title, TextView::class.java)

/**
 * Apart from the title group, each id gets three properties that share one name: an Activity one,
 * a Fragment one and a private b_2 one. Kotlin chooses among them by the static type of the
 * receiver at the call site.
 */
val Activity.allCommentSize: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_all_comment_size, TextView::class.java)

/**
 * The Fragment versions cast to b_2 just as the Activity ones do, so reading any of them on a
 * Fragment that does not implement b_2 throws ClassCastException. This one keeps the plain name
 * title, shared with the private b_2 property below, while the Activity side reads the same
 * meet_tv_title id as meetTitle.
 */
val Fragment.title: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_title, TextView::class.java)

val Fragment.allCommentSize: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_all_comment_size, TextView::class.java)

/**
 * Private to this file. The receiver is already a b_2, so no cast is needed, and the receiver is
 * passed to p as its own second argument.
 */
private val b_2.title: TextView
    get() = p(this, IdRes.meet_tv_title, TextView::class.java)

private val b_2.allCommentSize: TextView
    get() = p(this, IdRes.meet_tv_all_comment_size, TextView::class.java)

/**
 * Reads meet_tv_user. userPhone further down reads the separate id meet_tv_user_phone, so these
 * are two different views even though one name begins with the other.
 */
val Activity.user: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_user, TextView::class.java)

/**
 * Declared as TextView. Other bottom-bar ids have different types, for example bottomBar, which is
 * a LinearLayout.
 */
val Activity.bottomBarApply: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_bottom_bar_apply, TextView::class.java)

val Fragment.user: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_user, TextView::class.java)

val Fragment.bottomBarApply: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_bottom_bar_apply, TextView::class.java)

private val b_2.user: TextView
    get() = p(this, IdRes.meet_tv_user, TextView::class.java)

private val b_2.bottomBarApply: TextView
    get() = p(this, IdRes.meet_tv_bottom_bar_apply, TextView::class.java)

val Activity.userPhone: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_user_phone, TextView::class.java)

val Activity.bottomBarComment: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_bottom_bar_comment, TextView::class.java)

val Fragment.userPhone: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_user_phone, TextView::class.java)

val Fragment.bottomBarComment: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_bottom_bar_comment, TextView::class.java)

private val b_2.userPhone: TextView
    get() = p(this, IdRes.meet_tv_user_phone, TextView::class.java)

private val b_2.bottomBarComment: TextView
    get() = p(this, IdRes.meet_tv_bottom_bar_comment, TextView::class.java)

/**
 * toolbar is the only id here without a meet prefix. Renaming it in the layout means changing this
 * line and the Fragment and b_2 lines for the same id.
 */
val Activity.toolbar: Toolbar
    get() = (this as b_2).p(this, IdRes.toolbar, Toolbar::class.java)

val Activity.detailName: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_detail_name, TextView::class.java)

val Fragment.toolbar: Toolbar
    get() = (this as b_2).p(this, IdRes.toolbar, Toolbar::class.java)

val Fragment.detailName: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_detail_name, TextView::class.java)

private val b_2.toolbar: Toolbar
    get() = p(this, IdRes.toolbar, Toolbar::class.java)

private val b_2.detailName: TextView
    get() = p(this, IdRes.meet_tv_detail_name, TextView::class.java)

/**
 * The id is spelled tv_meet_support_num, with the type prefix before meet, unlike the meet_tv_
 * pattern of the other text views. Keep that spelling when searching for or renaming it.
 */
val Activity.supportNum: TextView
    get() = (this as b_2).p(this, IdRes.tv_meet_support_num, TextView::class.java)

val Activity.detailType: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_detail_type, TextView::class.java)

val Fragment.supportNum: TextView
    get() = (this as b_2).p(this, IdRes.tv_meet_support_num, TextView::class.java)

val Fragment.detailType: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_detail_type, TextView::class.java)

private val b_2.supportNum: TextView
    get() = p(this, IdRes.tv_meet_support_num, TextView::class.java)

private val b_2.detailType: TextView
    get() = p(this, IdRes.meet_tv_detail_type, TextView::class.java)

val Activity.infoLocation: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_location, TextView::class.java)

val Fragment.infoLocation: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_location, TextView::class.java)

private val b_2.infoLocation: TextView
    get() = p(this, IdRes.meet_tv_info_location, TextView::class.java)

/**
 * Each info field comes as a pair of TextView ids, a plain one and one ending in _detail. Here the
 * pair is meet_tv_info_location and meet_tv_info_location_detail, each with its own set of three
 * properties.
 */
val Activity.infoLocationDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_location_detail, TextView::class.java)

val Fragment.infoLocationDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_location_detail, TextView::class.java)

private val b_2.infoLocationDetail: TextView
    get() = p(this, IdRes.meet_tv_info_location_detail, TextView::class.java)

val Activity.infoPartnerCount: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_count, TextView::class.java)

val Fragment.infoPartnerCount: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_count, TextView::class.java)

private val b_2.infoPartnerCount: TextView
    get() = p(this, IdRes.meet_tv_info_partner_count, TextView::class.java)

val Activity.infoPartnerCountDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_count_detail, TextView::class.java)

/**
 * In every property here, the declared type and the class literal passed to p name the same class.
 * Changing this view's type in the layout means editing both, in all three properties for this id.
 */
val Activity.applyContainer: FrameLayout
    get() = (this as b_2).p(this, IdRes.meet_fr_apply_container, FrameLayout::class.java)

val Fragment.infoPartnerCountDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_count_detail, TextView::class.java)

val Fragment.applyContainer: FrameLayout
    get() = (this as b_2).p(this, IdRes.meet_fr_apply_container, FrameLayout::class.java)

private val b_2.infoPartnerCountDetail: TextView
    get() = p(this, IdRes.meet_tv_info_partner_count_detail, TextView::class.java)

private val b_2.applyContainer: FrameLayout
    get() = p(this, IdRes.meet_fr_apply_container, FrameLayout::class.java)

val Activity.infoPartnerDesc: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_desc, TextView::class.java)

/**
 * detailBg starts the ImageView group. detailBg, detailGuide, detailShare and meetSupport all pass
 * ImageView::class.java.
 */
val Activity.detailBg: ImageView
    get() = (this as b_2).p(this, IdRes.meet_iv_detail_bg, ImageView::class.java)

val Fragment.infoPartnerDesc: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_desc, TextView::class.java)

val Fragment.detailBg: ImageView
    get() = (this as b_2).p(this, IdRes.meet_iv_detail_bg, ImageView::class.java)

private val b_2.infoPartnerDesc: TextView
    get() = p(this, IdRes.meet_tv_info_partner_desc, TextView::class.java)

private val b_2.detailBg: ImageView
    get() = p(this, IdRes.meet_iv_detail_bg, ImageView::class.java)

val Activity.infoPartnerDescDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_desc_detail, TextView::class.java)

val Activity.detailGuide: ImageView
    get() = (this as b_2).p(this, IdRes.meet_iv_detail_guide, ImageView::class.java)

val Fragment.infoPartnerDescDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_desc_detail, TextView::class.java)

val Fragment.detailGuide: ImageView
    get() = (this as b_2).p(this, IdRes.meet_iv_detail_guide, ImageView::class.java)

private val b_2.infoPartnerDescDetail: TextView
    get() = p(this, IdRes.meet_tv_info_partner_desc_detail, TextView::class.java)

private val b_2.detailGuide: ImageView
    get() = p(this, IdRes.meet_iv_detail_guide, ImageView::class.java)

val Activity.infoPartnerType: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_type, TextView::class.java)

val Activity.detailShare: ImageView
    get() = (this as b_2).p(this, IdRes.meet_iv_detail_share, ImageView::class.java)

val Fragment.infoPartnerType: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_type, TextView::class.java)

val Fragment.detailShare: ImageView
    get() = (this as b_2).p(this, IdRes.meet_iv_detail_share, ImageView::class.java)

private val b_2.infoPartnerType: TextView
    get() = p(this, IdRes.meet_tv_info_partner_type, TextView::class.java)

private val b_2.detailShare: ImageView
    get() = p(this, IdRes.meet_iv_detail_share, ImageView::class.java)

val Activity.infoPartnerTypeDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_type_detail, TextView::class.java)

/**
 * meet_iv_meet_support is an ImageView. It is a separate id from the TextView tv_meet_support_num
 * that supportNum reads.
 */
val Activity.meetSupport: ImageView
    get() = (this as b_2).p(this, IdRes.meet_iv_meet_support, ImageView::class.java)

val Fragment.infoPartnerTypeDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_partner_type_detail, TextView::class.java)

val Fragment.meetSupport: ImageView
    get() = (this as b_2).p(this, IdRes.meet_iv_meet_support, ImageView::class.java)

private val b_2.infoPartnerTypeDetail: TextView
    get() = p(this, IdRes.meet_tv_info_partner_type_detail, TextView::class.java)

private val b_2.meetSupport: ImageView
    get() = p(this, IdRes.meet_iv_meet_support, ImageView::class.java)

val Activity.infoStartTime: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_start_time, TextView::class.java)

/**
 * The only LinearLayout among these properties. LinearLayout::class.java and the declared type
 * have to change together.
 */
val Activity.bottomBar: LinearLayout
    get() = (this as b_2).p(this, IdRes.meet_ll_bottom_bar, LinearLayout::class.java)

val Fragment.infoStartTime: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_start_time, TextView::class.java)

val Fragment.bottomBar: LinearLayout
    get() = (this as b_2).p(this, IdRes.meet_ll_bottom_bar, LinearLayout::class.java)

private val b_2.infoStartTime: TextView
    get() = p(this, IdRes.meet_tv_info_start_time, TextView::class.java)

private val b_2.bottomBar: LinearLayout
    get() = p(this, IdRes.meet_ll_bottom_bar, LinearLayout::class.java)

val Activity.infoStartTimeDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_start_time_detail, TextView::class.java)

/**
 * The name container says nothing about the view's type. The id meet_nsl_container and the
 * declared NestedScrollView are what tie it to the layout.
 */
val Activity.container: NestedScrollView
    get() = (this as b_2).p(this, IdRes.meet_nsl_container, NestedScrollView::class.java)

val Fragment.infoStartTimeDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_start_time_detail, TextView::class.java)

val Fragment.container: NestedScrollView
    get() = (this as b_2).p(this, IdRes.meet_nsl_container, NestedScrollView::class.java)

private val b_2.infoStartTimeDetail: TextView
    get() = p(this, IdRes.meet_tv_info_start_time_detail, TextView::class.java)

private val b_2.container: NestedScrollView
    get() = p(this, IdRes.meet_nsl_container, NestedScrollView::class.java)

val Activity.infoTimeLength: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_time_length, TextView::class.java)

/**
 * The property name differs from its id, meet_recycle_comment, so search by the id when tracing
 * this view to the layout.
 */
val Activity.commentList: RecyclerView
    get() = (this as b_2).p(this, IdRes.meet_recycle_comment, RecyclerView::class.java)

val Fragment.infoTimeLength: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_time_length, TextView::class.java)

val Fragment.commentList: RecyclerView
    get() = (this as b_2).p(this, IdRes.meet_recycle_comment, RecyclerView::class.java)

private val b_2.infoTimeLength: TextView
    get() = p(this, IdRes.meet_tv_info_time_length, TextView::class.java)

private val b_2.commentList: RecyclerView
    get() = p(this, IdRes.meet_recycle_comment, RecyclerView::class.java)

val Activity.infoTimeLengthDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_time_length_detail, TextView::class.java)

/**
 * Declared as the androidx SwipeRefreshLayout from the import. The class passed to p is that same
 * androidx class.
 */
val Activity.srRefresh: SwipeRefreshLayout
    get() = (this as b_2).p(this, IdRes.meet_sr_refresh, SwipeRefreshLayout::class.java)

val Fragment.infoTimeLengthDetail: TextView
    get() = (this as b_2).p(this, IdRes.meet_tv_info_time_length_detail, TextView::class.java)

val Fragment.srRefresh: SwipeRefreshLayout
    get() = (this as b_2).p(this, IdRes.meet_sr_refresh, SwipeRefreshLayout::class.java)

private val b_2.infoTimeLengthDetail: TextView
    get() = p(this, IdRes.meet_tv_info_time_length_detail, TextView::class.java)

/**
 * Like every private b_2 property in this file, this one can be reached only from code in this
 * file. Callers elsewhere go through the Activity or Fragment versions and their cast.
 */
private val b_2.srRefresh: SwipeRefreshLayout
    get() = p(this, IdRes.meet_sr_refresh, SwipeRefreshLayout::class.java)
