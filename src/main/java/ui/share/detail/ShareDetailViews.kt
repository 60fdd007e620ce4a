/*
 * Gives typed accessors for the views of a share detail screen. Each one is an extension on View:
 * it passes its receiver, one R.id constant and the widget class to g_2.a, and returns the result
 * as that class. No state is kept between calls, so the accessors can be called in any order and
 * more than once. Function names and ids do not always match word for word, so search by id when
 * renaming a layout id.
 */
package ui.share.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * Names built on JalroMex map to the bottom_holder ids. Avatar, contact, correct and tel each have
 * a layout, an image and a text accessor, while buy has a layout and a text but no image.
 */
fun View.findJalroMexTelText(): TextView = g_2.a(this, R.id.tv_bottom_holder_tel, TextView::class.java)

/**
 * Many fields come in pairs: a plain text accessor and a _content accessor. This holds for contact
 * phone here and, below, for area, first hand, pay method and unique res.
 */
fun View.findShareContactPhoneText(): TextView = g_2.a(this, R.id.tv_share_contact_phone, TextView::class.java)

fun View.findShareContactPhoneContentText(): TextView = g_2.a(this, R.id.tv_share_contact_phone_content, TextView::class.java)

fun View.findShareDetailAreaText(): TextView = g_2.a(this, R.id.tv_share_detail_area, TextView::class.java)

fun View.findShareDetailAreaContentText(): TextView = g_2.a(this, R.id.tv_share_detail_area_content, TextView::class.java)

fun View.findShareDetailHeadText(): TextView = g_2.a(this, R.id.tv_share_detail_head, TextView::class.java)

fun View.findShareDetailNumText(): TextView = g_2.a(this, R.id.tv_share_detail_num, TextView::class.java)

fun View.findShareDetailScanCollectText(): TextView = g_2.a(this, R.id.tv_share_detail_scan_collect, TextView::class.java)

fun View.findShareDetailStyleText(): TextView = g_2.a(this, R.id.tv_share_detail_style, TextView::class.java)

fun View.findShareDetailTimeText(): TextView = g_2.a(this, R.id.tv_share_detail_time, TextView::class.java)

fun View.findShareDetailTitleText(): TextView = g_2.a(this, R.id.tv_share_detail_title, TextView::class.java)

/**
 * Expire time, like price, has only a content accessor and no matching label accessor.
 */
fun View.findShareExpireTimeContentText(): TextView = g_2.a(this, R.id.tv_share_expire_time_content, TextView::class.java)

fun View.findShareFirstHandText(): TextView = g_2.a(this, R.id.tv_share_first_hand, TextView::class.java)

fun View.findShareFirstHandContentText(): TextView = g_2.a(this, R.id.tv_share_first_hand_content, TextView::class.java)

fun View.findSharePayMethodText(): TextView = g_2.a(this, R.id.tv_share_pay_method, TextView::class.java)

fun View.findSharePayMethodContentText(): TextView = g_2.a(this, R.id.tv_share_pay_method_content, TextView::class.java)

fun View.findSharePriceContentText(): TextView = g_2.a(this, R.id.tv_share_price_content, TextView::class.java)

fun View.findShareUniqueResText(): TextView = g_2.a(this, R.id.tv_share_unique_res, TextView::class.java)

fun View.findShareUniqueResContentText(): TextView = g_2.a(this, R.id.tv_share_unique_res_content, TextView::class.java)

/**
 * This uses an in_ prefixed id rather than ll_, but is still typed as LinearLayout. The Class
 * argument and the return type must change together, as in every accessor.
 */
fun View.findBottomOperationContainer(): LinearLayout = g_2.a(this, R.id.in_bottom_operation_container, LinearLayout::class.java)

fun View.findJalroMexAvatarImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

fun View.findJalroMexContactImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

fun View.findJalroMexCorrectImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

fun View.findJalroMexTelImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

fun View.findJalroMexAvatarLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

fun View.findJalroMexBuyLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_buy, LinearLayout::class.java)

fun View.findJalroMexContactLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

fun View.findJalroMexCorrectLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

fun View.findJalroMexTelLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

fun View.findDetailScanConsArea(): LinearLayout = g_2.a(this, R.id.ll_detail_scan_cons_area, LinearLayout::class.java)

fun View.findShareDetailLikeContainer(): LinearLayout = g_2.a(this, R.id.ll_share_detail_like_container, LinearLayout::class.java)

fun View.findShareDetailStyleLayout(): LinearLayout = g_2.a(this, R.id.ll_share_detail_style, LinearLayout::class.java)

/**
 * The app bar, toolbar and collapsing toolbar accessors appear again in ui.share.publish with the
 * same ids and signatures. A file that imports both by name gets an ambiguous call.
 */
fun View.findAppBar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.findToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * The info title and info content ids have no tv_ prefix, so a prefix search for text views misses
 * them.
 */
fun View.findShareDetailInfoContentText(): TextView = g_2.a(this, R.id.share_detail_info_content, TextView::class.java)

fun View.findShareDetailInfoTitleText(): TextView = g_2.a(this, R.id.share_detail_info_title, TextView::class.java)

/**
 * The spacers are typed as plain View, so callers get only View members such as visibility.
 */
fun View.findShareDetailSpacer2(): View = g_2.a(this, R.id.sp_share_detail2, View::class.java)

fun View.findShareDetailSpacer3(): View = g_2.a(this, R.id.sp_share_detail3, View::class.java)

fun View.findShareDetailSpacer4(): View = g_2.a(this, R.id.sp_share_detail4, View::class.java)

fun View.findRefreshLayout(): SwipeRefreshLayout = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

fun View.findCollapsingToolbar(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The avatar, buy, contact and correct texts complete the bottom-holder text set that starts with
 * the tel text.
 */
fun View.findJalroMexAvatarText(): TextView = g_2.a(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

fun View.findJalroMexBuyText(): TextView = g_2.a(this, R.id.tv_bottom_holder_buy, TextView::class.java)

fun View.findJalroMexContactText(): TextView = g_2.a(this, R.id.tv_bottom_holder_contact, TextView::class.java)

fun View.findJalroMexCorrectText(): TextView = g_2.a(this, R.id.tv_bottom_holder_correct, TextView::class.java)
