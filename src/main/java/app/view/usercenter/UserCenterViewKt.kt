/*
 * Extension finders on View for the user center screen, one per layout id, with no shared state
 * and no required call order. Each result is the value of its g_2.a call, passed through
 * unchanged. Most ll_ ids are passed LinearLayout, sp_ ids are passed Space, tv_ ids TextView and
 * iv_ ids ImageView.
 */
package app.view.usercenter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Ids here come from com.velvonix.v2.R, and each finder passes the receiver, the id and the expected
 * class to g_2.a.
 */
fun View.findLlToolArea1()  = g_2.a(this, R.id.ll_tool_area_1, LinearLayout::class.java)
fun View.findLlToolArea2()  = g_2.a(this, R.id.ll_tool_area_2, LinearLayout::class.java)
fun View.findLlToolArea3()  = g_2.a(this, R.id.ll_tool_area_3, LinearLayout::class.java)
fun View.findLlToolArea4()  = g_2.a(this, R.id.ll_tool_area_4, LinearLayout::class.java)
/**
 * Tool areas are numbered 1 to 7, and area 5 has two ids, ll_tool_area_5_1 and ll_tool_area_5_2,
 * reached through findLlToolArea51 and findLlToolArea52.
 */
fun View.findLlToolArea51()  = g_2.a(this, R.id.ll_tool_area_5_1, LinearLayout::class.java)
fun View.findLlToolArea52()  = g_2.a(this, R.id.ll_tool_area_5_2, LinearLayout::class.java)
fun View.findLlToolArea6()  = g_2.a(this, R.id.ll_tool_area_6, LinearLayout::class.java)
fun View.findLlToolArea7()  = g_2.a(this, R.id.ll_tool_area_7, LinearLayout::class.java)
fun View.findLlUserAccount()  = g_2.a(this, R.id.ll_user_account, LinearLayout::class.java)
/**
 * ll_user_advertisement is passed ConstraintLayout despite its ll_ prefix, and so are
 * ll_user_feedback and ll_user_inv. The class argument, not the prefix, is what reaches g_2.a.
 */
fun View.findLlUserAdvertisement()  = g_2.a(this, R.id.ll_user_advertisement, ConstraintLayout::class.java)
fun View.findLlUserAuth()  = g_2.a(this, R.id.ll_user_auth, LinearLayout::class.java)
fun View.findLlUserCollect()  = g_2.a(this, R.id.ll_user_collect, LinearLayout::class.java)
fun View.findLlUserFeedback()  = g_2.a(this, R.id.ll_user_feedback, ConstraintLayout::class.java)
fun View.findLlUserFocus()  = g_2.a(this, R.id.ll_user_focus, LinearLayout::class.java)
fun View.findLlUserInv()  = g_2.a(this, R.id.ll_user_inv, ConstraintLayout::class.java)
fun View.findLlUserMeet()  = g_2.a(this, R.id.ll_user_meet, LinearLayout::class.java)
fun View.findLlUserSubcribe()  = g_2.a(this, R.id.ll_user_subcribe, LinearLayout::class.java)
/**
 * findMainToolbar and findTvToolbarTitle are also declared in app.view.store with the same ids and
 * classes, so a file that uses both packages needs an import alias.
 */
fun View.findMainToolbar()  = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
/**
 * sp_feedback, sp_feedback_2, sp_inv and sp_tv_2 are all passed Space.
 */
fun View.findSpFeedback()  = g_2.a(this, R.id.sp_feedback, Space::class.java)
fun View.findSpFeedback2()  = g_2.a(this, R.id.sp_feedback_2, Space::class.java)
fun View.findSpInv()  = g_2.a(this, R.id.sp_inv, Space::class.java)
fun View.findSpTv2()  = g_2.a(this, R.id.sp_tv_2, Space::class.java)
fun View.findTvFeedback()  = g_2.a(this, R.id.tv_feedback, TextView::class.java)
fun View.findTvInv()  = g_2.a(this, R.id.tv_inv, TextView::class.java)
fun View.findTvMinePub()  = g_2.a(this, R.id.tv_mine_pub, TextView::class.java)
fun View.findTvRenewDay()  = g_2.a(this, R.id.tv_renew_day, TextView::class.java)
/**
 * fr_personal_card_container is the only id here that is passed FrameLayout.
 */
fun View.findFrPersonalCardContainer()  = g_2.a(this, R.id.fr_personal_card_container, FrameLayout::class.java)
fun View.findTvStoreTip()  = g_2.a(this, R.id.tv_store_tip, TextView::class.java)
/**
 * group_1 and group_renew are passed Group from androidx.constraintlayout.widget.
 */
fun View.findGroup1()  = g_2.a(this, R.id.group_1, Group::class.java)
fun View.findTvToolbarTitle()  = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
fun View.findGroupRenew()  = g_2.a(this, R.id.group_renew, Group::class.java)
fun View.findTvUserAdvertisement()  = g_2.a(this, R.id.tv_user_advertisement, TextView::class.java)
/**
 * The icon finders from here through findIvUserDot all pass ImageView.
 */
fun View.findIvFeedbackIcon()  = g_2.a(this, R.id.iv_feedback_icon, ImageView::class.java)
fun View.findIvInvIcon()  = g_2.a(this, R.id.iv_inv_icon, ImageView::class.java)
fun View.findIvStoreRenew()  = g_2.a(this, R.id.iv_store_renew, ImageView::class.java)
fun View.findIvUserAdvertisement()  = g_2.a(this, R.id.iv_user_advertisement, ImageView::class.java)
fun View.findIvUserAdvertisementPrice()  = g_2.a(this, R.id.iv_user_advertisement_price, ImageView::class.java)
fun View.findIvUserDot()  = g_2.a(this, R.id.iv_user_dot, ImageView::class.java)
/**
 * The assets, biz, gov and plant areas follow: biz runs 1 to 5 and plant runs 1 to 4, and each is
 * passed LinearLayout.
 */
fun View.findLlAssetsArea()  = g_2.a(this, R.id.ll_assets_area, LinearLayout::class.java)
fun View.findLlBizArea1()  = g_2.a(this, R.id.ll_biz_area_1, LinearLayout::class.java)
fun View.findLlBizArea2()  = g_2.a(this, R.id.ll_biz_area_2, LinearLayout::class.java)
fun View.findLlBizArea3()  = g_2.a(this, R.id.ll_biz_area_3, LinearLayout::class.java)
fun View.findLlBizArea4()  = g_2.a(this, R.id.ll_biz_area_4, LinearLayout::class.java)
fun View.findLlBizArea5()  = g_2.a(this, R.id.ll_biz_area_5, LinearLayout::class.java)
fun View.findLlGovArea()  = g_2.a(this, R.id.ll_gov_area, LinearLayout::class.java)
/**
 * findLlDalbeTra passes R.id.ll_mine_circle, so its name does not match the id it looks up; search
 * by the id when tracing this view.
 */
fun View.findLlDalbeTra()  = g_2.a(this, R.id.ll_mine_circle, LinearLayout::class.java)
fun View.findLlPlantArea1()  = g_2.a(this, R.id.ll_plant_area_1, LinearLayout::class.java)
fun View.findLlPlantArea2()  = g_2.a(this, R.id.ll_plant_area_2, LinearLayout::class.java)
fun View.findLlPlantArea3()  = g_2.a(this, R.id.ll_plant_area_3, LinearLayout::class.java)
fun View.findLlPlantArea4()  = g_2.a(this, R.id.ll_plant_area_4, LinearLayout::class.java)
fun View.findLlSetup()  = g_2.a(this, R.id.ll_setup, LinearLayout::class.java)
/**
 * Store areas 1 to 4 end the file, and like the rows above them they pass LinearLayout.
 */
fun View.findLlStoreArea1()  = g_2.a(this, R.id.ll_store_area_1, LinearLayout::class.java)
fun View.findLlStoreArea2()  = g_2.a(this, R.id.ll_store_area_2, LinearLayout::class.java)
fun View.findLlStoreArea3()  = g_2.a(this, R.id.ll_store_area_3, LinearLayout::class.java)
fun View.findLlStoreArea4()  = g_2.a(this, R.id.ll_store_area_4, LinearLayout::class.java)
