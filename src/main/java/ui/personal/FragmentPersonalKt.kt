/*
 * Exposes the views of the personal page layout as read-only Kotlin extension properties. Each
 * resource id gets one getter with an Activity receiver and one with a Fragment receiver, so the
 * same name reaches the same view in either host. Every public getter casts its receiver to
 * AndroidExtensionsBase and passes that object, the R.id constant and the expected view class to
 * findViewByIdCached, whose result it returns. No property has a backing field, so nothing is
 * stored here: each read repeats the call, and any reuse of earlier lookups is up to
 * findViewByIdCached.
 */
package ui.personal

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the personal page layout; Activity and Fragment hosts must implement AndroidExtensionsBase.
private val AndroidExtensionsBase.userDotIcon: ImageView
	get() { return findViewByIdCached(this, R.id.iv_user_dot, ImageView::class.java) }
/**
 * Extension properties are resolved from the declared type of the expression. An Activity
 * reference gets this getter and a Fragment reference gets the Fragment.toolArea1 below, and both
 * pass R.id.ll_tool_area_1. The `as` cast throws ClassCastException when the Activity does not
 * implement AndroidExtensionsBase, so that mistake surfaces when the property is read, not at
 * compile time.
 */
val Activity.toolArea1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_1, LinearLayout::class.java) }
/**
 * The Fragment itself is cast, not its host Activity, so the Fragment subclass is what must
 * implement AndroidExtensionsBase. The same base object is both the receiver of findViewByIdCached
 * and its first argument. The class passed is the androidx.appcompat Toolbar imported above, not
 * android.widget.Toolbar, matching the declared return type.
 */
val Fragment.mainToolbar: Toolbar
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.main_toolbar, Toolbar::class.java) }
/**
 * The property is typed as a non-null LinearLayout, and the getter adds no null check or fallback
 * of its own. Whatever findViewByIdCached does for an id absent from the current view tree is
 * exactly what callers of assetsArea get.
 */
val Activity.assetsArea: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_assets_area, LinearLayout::class.java) }
/**
 * Here the Fragment instance is the base handed to findViewByIdCached, so the lookup runs against
 * the Fragment rather than against its Activity. Reading toolArea1 from a Fragment reference never
 * goes through the Activity getter above.
 */
val Fragment.toolArea1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_1, LinearLayout::class.java) }
private val AndroidExtensionsBase.mainToolbar: Toolbar
	get() { return findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java) }
val Fragment.assetsArea: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_assets_area, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolArea1: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_tool_area_1, LinearLayout::class.java) }
/**
 * Space is a framework widget that draws nothing and only takes up room in its parent. Through
 * this property, only its size, layout params and visibility are meaningful to change.
 */
val Activity.feedbackSpace: Space
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sp_feedback, Space::class.java) }
private val AndroidExtensionsBase.assetsArea: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_assets_area, LinearLayout::class.java) }
/**
 * The numbered areas share one pattern: the digit in the property name is the digit that ends the
 * id, so toolArea2 reads R.id.ll_tool_area_2. Adding another area means adding both an Activity
 * getter and a Fragment getter with the same id, so that the two hosts stay in step.
 */
val Activity.toolArea2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_2, LinearLayout::class.java) }
val Fragment.feedbackSpace: Space
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sp_feedback, Space::class.java) }
/**
 * The biz areas run from bizArea1 to bizArea5, each mapped to the id ll_biz_area_ followed by the
 * same digit. Each number has one Activity getter and one Fragment getter.
 */
val Activity.bizArea1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_1, LinearLayout::class.java) }
val Fragment.toolArea2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_2, LinearLayout::class.java) }
private val AndroidExtensionsBase.feedbackSpace: Space
	get() { return findViewByIdCached(this, R.id.sp_feedback, Space::class.java) }
val Fragment.bizArea1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_1, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolArea2: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_tool_area_2, LinearLayout::class.java) }
/**
 * This getter differs from feedbackSpace only in its id, R.id.sp_feedback_2. Both properties
 * return Space, so if their constants were swapped the code would still compile and callers would
 * silently get the other spacer.
 */
val Activity.feedbackSpace2: Space
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sp_feedback_2, Space::class.java) }
private val AndroidExtensionsBase.bizArea1: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_biz_area_1, LinearLayout::class.java) }
val Activity.toolArea3: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_3, LinearLayout::class.java) }
val Fragment.feedbackSpace2: Space
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sp_feedback_2, Space::class.java) }
/**
 * The getter for bizArea2 on Fragment appears further down. Declaration order in this file has no
 * effect, because pairing happens by property name and receiver type alone.
 */
val Activity.bizArea2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_2, LinearLayout::class.java) }
val Fragment.toolArea3: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_3, LinearLayout::class.java) }
private val AndroidExtensionsBase.feedbackSpace2: Space
	get() { return findViewByIdCached(this, R.id.sp_feedback_2, Space::class.java) }
val Fragment.bizArea2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_2, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolArea3: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_tool_area_3, LinearLayout::class.java) }
/**
 * This is one of several views tied to "inv": this spacer, invText, invIcon and the
 * ConstraintLayout userInv. Each is fetched on its own by id, and none is derived from another.
 */
val Activity.invSpace: Space
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sp_inv, Space::class.java) }
private val AndroidExtensionsBase.bizArea2: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_biz_area_2, LinearLayout::class.java) }
val Activity.toolArea4: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_4, LinearLayout::class.java) }
val Fragment.invSpace: Space
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sp_inv, Space::class.java) }
val Activity.bizArea3: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_3, LinearLayout::class.java) }
val Fragment.toolArea4: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_4, LinearLayout::class.java) }
private val AndroidExtensionsBase.invSpace: Space
	get() { return findViewByIdCached(this, R.id.sp_inv, Space::class.java) }
val Fragment.bizArea3: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_3, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolArea4: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_tool_area_4, LinearLayout::class.java) }
/**
 * Reads R.id.sp_tv_2. This file has no tvSpace or sp_tv getter, so the 2 belongs to the id itself
 * and is not a position in a numbered series.
 */
val Activity.tvSpace2: Space
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sp_tv_2, Space::class.java) }
private val AndroidExtensionsBase.bizArea3: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_biz_area_3, LinearLayout::class.java) }
/**
 * The fifth tool area alone is split into two ids. toolArea5Part1 and toolArea5Part2 map to
 * ll_tool_area_5_1 and ll_tool_area_5_2, so the trailing _1 and _2 become Part1 and Part2. The
 * tool areas run 1, 2, 3, 4, 5_1, 5_2, 6, 7.
 */
val Activity.toolArea5Part1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_5_1, LinearLayout::class.java) }
val Fragment.tvSpace2: Space
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.sp_tv_2, Space::class.java) }
val Activity.bizArea4: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_4, LinearLayout::class.java) }
val Fragment.toolArea5Part1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_5_1, LinearLayout::class.java) }
private val AndroidExtensionsBase.tvSpace2: Space
	get() { return findViewByIdCached(this, R.id.sp_tv_2, Space::class.java) }
val Fragment.bizArea4: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_4, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolArea5Part1: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_tool_area_5_1, LinearLayout::class.java) }
/**
 * TextView getters such as this one return the widget itself. Callers set text and styling
 * directly on the returned view, and nothing in this getter formats, stores or restores text.
 */
val Activity.feedbackText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_feedback, TextView::class.java) }
private val AndroidExtensionsBase.bizArea4: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_biz_area_4, LinearLayout::class.java) }
/**
 * The second half of the split fifth tool area. Its Fragment twin below passes the same
 * R.id.ll_tool_area_5_2 and the same LinearLayout class.
 */
val Activity.toolArea5Part2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_5_2, LinearLayout::class.java) }
val Fragment.feedbackText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_feedback, TextView::class.java) }
val Activity.bizArea5: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_5, LinearLayout::class.java) }
val Fragment.toolArea5Part2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_5_2, LinearLayout::class.java) }
private val AndroidExtensionsBase.feedbackText: TextView
	get() { return findViewByIdCached(this, R.id.tv_feedback, TextView::class.java) }
val Fragment.bizArea5: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_biz_area_5, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolArea5Part2: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_tool_area_5_2, LinearLayout::class.java) }
/**
 * Reads R.id.tv_inv. The text shown there is whatever callers last set on the returned view, since
 * this getter only locates it.
 */
val Activity.invText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_inv, TextView::class.java) }
private val AndroidExtensionsBase.bizArea5: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_biz_area_5, LinearLayout::class.java) }
val Activity.toolArea6: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_6, LinearLayout::class.java) }
val Fragment.invText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_inv, TextView::class.java) }
/**
 * govArea has no digit suffix, and its id is the single ll_gov_area. It is a LinearLayout like the
 * numbered areas.
 */
val Activity.govArea: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_gov_area, LinearLayout::class.java) }
val Fragment.toolArea6: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_6, LinearLayout::class.java) }
private val AndroidExtensionsBase.invText: TextView
	get() { return findViewByIdCached(this, R.id.tv_inv, TextView::class.java) }
val Fragment.govArea: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_gov_area, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolArea6: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_tool_area_6, LinearLayout::class.java) }
/**
 * Reads R.id.tv_mine_pub as a TextView. The Fragment variant below is identical apart from its
 * receiver.
 */
val Activity.minePubText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_mine_pub, TextView::class.java) }
private val AndroidExtensionsBase.govArea: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_gov_area, LinearLayout::class.java) }
val Activity.toolArea7: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_7, LinearLayout::class.java) }
val Fragment.minePubText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_mine_pub, TextView::class.java) }
/**
 * The property name and the id differ: dalbeTra reads R.id.ll_mine_circle. Searching the code for
 * the id will not find this name. Renaming either side means updating every getter that passes
 * that id, which are this one, the Fragment one below and the private one after it.
 */
val Activity.dalbeTra: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_mine_circle, LinearLayout::class.java) }
val Fragment.toolArea7: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_tool_area_7, LinearLayout::class.java) }
private val AndroidExtensionsBase.minePubText: TextView
	get() { return findViewByIdCached(this, R.id.tv_mine_pub, TextView::class.java) }
val Fragment.dalbeTra: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_mine_circle, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolArea7: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_tool_area_7, LinearLayout::class.java) }
/**
 * Reads R.id.tv_renew_day. Visibility of the renew-related views may also be driven by renewGroup,
 * so setting this view's visibility directly is not the only control over whether it shows.
 */
val Activity.renewDayText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_renew_day, TextView::class.java) }
private val AndroidExtensionsBase.dalbeTra: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_mine_circle, LinearLayout::class.java) }
/**
 * The user entries follow one naming rule: userAccount, userAuth, userCollect, userFocus, userMeet
 * and userSubscribe map to ll_user_ followed by the same word in lower case. Most are
 * LinearLayouts, while userFeedback, userInv and userAdvertisement are ConstraintLayouts.
 */
val Activity.userAccount: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_account, LinearLayout::class.java) }
val Fragment.renewDayText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_renew_day, TextView::class.java) }
/**
 * The plant areas run from plantArea1 to plantArea4, each reading ll_plant_area_ followed by the
 * same digit, as a LinearLayout.
 */
val Activity.plantArea1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_plant_area_1, LinearLayout::class.java) }
val Fragment.userAccount: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_account, LinearLayout::class.java) }
private val AndroidExtensionsBase.renewDayText: TextView
	get() { return findViewByIdCached(this, R.id.tv_renew_day, TextView::class.java) }
/**
 * This is the only FrameLayout in the file, read from R.id.fr_personal_card_container. The class
 * argument and the declared type are both FrameLayout, so changing the layout element's type means
 * editing both places here and in the Fragment getter.
 */
val Activity.cardContainer: FrameLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.fr_personal_card_container, FrameLayout::class.java) }
val Fragment.plantArea1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_plant_area_1, LinearLayout::class.java) }
private val AndroidExtensionsBase.userAccount: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_user_account, LinearLayout::class.java) }
/**
 * Reads R.id.tv_store_tip. It belongs to the store views next to storeArea1 to storeArea4 and
 * storeRenewIcon, but it is fetched independently of them.
 */
val Activity.storeTipText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_store_tip, TextView::class.java) }
val Fragment.cardContainer: FrameLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.fr_personal_card_container, FrameLayout::class.java) }
private val AndroidExtensionsBase.plantArea1: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_plant_area_1, LinearLayout::class.java) }
/**
 * The id starts with ll_, yet the getter asks for and returns ConstraintLayout. The type comes
 * from the class argument and the declared type, not from the id's prefix.
 */
val Activity.userAdvertisement: ConstraintLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_advertisement, ConstraintLayout::class.java) }
val Fragment.storeTipText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_store_tip, TextView::class.java) }
private val AndroidExtensionsBase.cardContainer: FrameLayout
	get() { return findViewByIdCached(this, R.id.fr_personal_card_container, FrameLayout::class.java) }
val Activity.plantArea2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_plant_area_2, LinearLayout::class.java) }
val Fragment.userAdvertisement: ConstraintLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_advertisement, ConstraintLayout::class.java) }
private val AndroidExtensionsBase.storeTipText: TextView
	get() { return findViewByIdCached(this, R.id.tv_store_tip, TextView::class.java) }
/**
 * ConstraintLayout's Group holds a list of referenced view ids and applies its own visibility and
 * elevation to all of them. Toggling visibility on group1 therefore shows or hides every
 * referenced view at once.
 */
val Activity.group1: Group
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.group_1, Group::class.java) }
val Fragment.plantArea2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_plant_area_2, LinearLayout::class.java) }
private val AndroidExtensionsBase.userAdvertisement: ConstraintLayout
	get() { return findViewByIdCached(this, R.id.ll_user_advertisement, ConstraintLayout::class.java) }
/**
 * This looks up R.id.tv_toolbar_title by id on its own. It does not go through mainToolbar, so
 * text set here is separate from any title set through the Toolbar's own title methods.
 */
val Activity.toolbarTitleText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_toolbar_title, TextView::class.java) }
val Fragment.group1: Group
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.group_1, Group::class.java) }
private val AndroidExtensionsBase.plantArea2: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_plant_area_2, LinearLayout::class.java) }
/**
 * Reads R.id.ll_user_auth. Like the other user rows, its Fragment twin passes the same id and the
 * same class, so both hosts must inflate a layout that defines it.
 */
val Activity.userAuth: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_auth, LinearLayout::class.java) }
val Fragment.toolbarTitleText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_toolbar_title, TextView::class.java) }
private val AndroidExtensionsBase.group1: Group
	get() { return findViewByIdCached(this, R.id.group_1, Group::class.java) }
val Activity.plantArea3: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_plant_area_3, LinearLayout::class.java) }
val Fragment.userAuth: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_auth, LinearLayout::class.java) }
private val AndroidExtensionsBase.toolbarTitleText: TextView
	get() { return findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java) }
/**
 * This is the second ConstraintLayout Group, for R.id.group_renew. A Group pushes its visibility
 * onto the views it references, so a visibility set directly on one of those views can be
 * overwritten when the Group updates.
 */
val Activity.renewGroup: Group
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.group_renew, Group::class.java) }
val Fragment.plantArea3: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_plant_area_3, LinearLayout::class.java) }
private val AndroidExtensionsBase.userAuth: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_user_auth, LinearLayout::class.java) }
/**
 * The advertisement block spans four ids: the ConstraintLayout container ll_user_advertisement,
 * this text, the icon iv_user_advertisement and the price icon iv_user_advertisement_price. Each
 * has its own getter pair.
 */
val Activity.userAdvertisementText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_user_advertisement, TextView::class.java) }
val Fragment.renewGroup: Group
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.group_renew, Group::class.java) }
private val AndroidExtensionsBase.plantArea3: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_plant_area_3, LinearLayout::class.java) }
/**
 * Reads R.id.ll_user_collect. The getter resolves only the container, and any click handling on it
 * is attached elsewhere by callers.
 */
val Activity.userCollect: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_collect, LinearLayout::class.java) }
val Fragment.userAdvertisementText: TextView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_user_advertisement, TextView::class.java) }
private val AndroidExtensionsBase.renewGroup: Group
	get() { return findViewByIdCached(this, R.id.group_renew, Group::class.java) }
val Activity.plantArea4: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_plant_area_4, LinearLayout::class.java) }
val Fragment.userCollect: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_collect, LinearLayout::class.java) }
private val AndroidExtensionsBase.userAdvertisementText: TextView
	get() { return findViewByIdCached(this, R.id.tv_user_advertisement, TextView::class.java) }
/**
 * ImageView getters return the widget, and the image shown is whatever callers set on it. The
 * feedback views are this icon, feedbackText, the spacers feedbackSpace and feedbackSpace2, and
 * the ConstraintLayout userFeedback.
 */
val Activity.feedbackIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_feedback_icon, ImageView::class.java) }
val Fragment.plantArea4: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_plant_area_4, LinearLayout::class.java) }
private val AndroidExtensionsBase.userCollect: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_user_collect, LinearLayout::class.java) }
val Fragment.feedbackIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_feedback_icon, ImageView::class.java) }
private val AndroidExtensionsBase.plantArea4: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_plant_area_4, LinearLayout::class.java) }
/**
 * Reads R.id.ll_user_feedback as a ConstraintLayout, the container type shared with userInv and
 * userAdvertisement.
 */
val Activity.userFeedback: ConstraintLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_feedback, ConstraintLayout::class.java) }
private val AndroidExtensionsBase.feedbackIcon: ImageView
	get() { return findViewByIdCached(this, R.id.iv_feedback_icon, ImageView::class.java) }
/**
 * Despite its name, setup is a property, not a function. Reading activity.setup only performs the
 * lookup of R.id.ll_setup and runs no setup logic.
 */
val Activity.setup: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_setup, LinearLayout::class.java) }
val Fragment.userFeedback: ConstraintLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_feedback, ConstraintLayout::class.java) }
/**
 * Reads R.id.iv_inv_icon. This is separate from invText and invSpace, so changing one of them
 * leaves the others as they were.
 */
val Activity.invIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_inv_icon, ImageView::class.java) }
val Fragment.setup: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_setup, LinearLayout::class.java) }
private val AndroidExtensionsBase.userFeedback: ConstraintLayout
	get() { return findViewByIdCached(this, R.id.ll_user_feedback, ConstraintLayout::class.java) }
val Fragment.invIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_inv_icon, ImageView::class.java) }
private val AndroidExtensionsBase.setup: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_setup, LinearLayout::class.java) }
/**
 * Reads R.id.ll_user_focus as a LinearLayout. The Fragment getter below uses the identical id and
 * class.
 */
val Activity.userFocus: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_focus, LinearLayout::class.java) }
private val AndroidExtensionsBase.invIcon: ImageView
	get() { return findViewByIdCached(this, R.id.iv_inv_icon, ImageView::class.java) }
val Activity.storeArea1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_store_area_1, LinearLayout::class.java) }
val Fragment.userFocus: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_focus, LinearLayout::class.java) }
/**
 * Reads R.id.iv_store_renew. The property name reorders the id's words, so searching for "renew"
 * finds it alongside renewDayText and renewGroup.
 */
val Activity.storeRenewIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_store_renew, ImageView::class.java) }
val Fragment.storeArea1: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_store_area_1, LinearLayout::class.java) }
private val AndroidExtensionsBase.userFocus: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_user_focus, LinearLayout::class.java) }
val Fragment.storeRenewIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_store_renew, ImageView::class.java) }
private val AndroidExtensionsBase.storeArea1: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_store_area_1, LinearLayout::class.java) }
/**
 * The ConstraintLayout for R.id.ll_user_inv. Like the other ll_-prefixed ConstraintLayouts, its
 * type is fixed by the class argument passed here.
 */
val Activity.userInv: ConstraintLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_inv, ConstraintLayout::class.java) }
private val AndroidExtensionsBase.storeRenewIcon: ImageView
	get() { return findViewByIdCached(this, R.id.iv_store_renew, ImageView::class.java) }
val Activity.storeArea2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_store_area_2, LinearLayout::class.java) }
val Fragment.userInv: ConstraintLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_inv, ConstraintLayout::class.java) }
val Activity.userAdvertisementIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_user_advertisement, ImageView::class.java) }
val Fragment.storeArea2: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_store_area_2, LinearLayout::class.java) }
private val AndroidExtensionsBase.userInv: ConstraintLayout
	get() { return findViewByIdCached(this, R.id.ll_user_inv, ConstraintLayout::class.java) }
val Fragment.userAdvertisementIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_user_advertisement, ImageView::class.java) }
private val AndroidExtensionsBase.storeArea2: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_store_area_2, LinearLayout::class.java) }
/**
 * Reads R.id.ll_user_meet. Each read of this property goes through a fresh cast and call, so
 * keeping the result in a local avoids repeated lookups within one block.
 */
val Activity.userMeet: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_meet, LinearLayout::class.java) }
private val AndroidExtensionsBase.userAdvertisementIcon: ImageView
	get() { return findViewByIdCached(this, R.id.iv_user_advertisement, ImageView::class.java) }
val Activity.storeArea3: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_store_area_3, LinearLayout::class.java) }
val Fragment.userMeet: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_meet, LinearLayout::class.java) }
/**
 * The longest id in the advertisement set, R.id.iv_user_advertisement_price. The name maps word
 * for word, with "Icon" added for the ImageView type.
 */
val Activity.userAdvertisementPriceIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_user_advertisement_price, ImageView::class.java) }
val Fragment.storeArea3: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_store_area_3, LinearLayout::class.java) }
private val AndroidExtensionsBase.userMeet: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_user_meet, LinearLayout::class.java) }
val Fragment.userAdvertisementPriceIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_user_advertisement_price, ImageView::class.java) }
private val AndroidExtensionsBase.storeArea3: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_store_area_3, LinearLayout::class.java) }
/**
 * Reads R.id.ll_user_subcribe, with the constant spelled exactly as R defines it. The property
 * name userSubscribe is spelled differently, so a search by either spelling finds only one of
 * them.
 */
val Activity.userSubscribe: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_subcribe, LinearLayout::class.java) }
private val AndroidExtensionsBase.userAdvertisementPriceIcon: ImageView
	get() { return findViewByIdCached(this, R.id.iv_user_advertisement_price, ImageView::class.java) }
val Activity.storeArea4: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_store_area_4, LinearLayout::class.java) }
val Fragment.userSubscribe: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_user_subcribe, LinearLayout::class.java) }
/**
 * Public Activity getter for R.id.iv_user_dot. The first declaration in the file, the private
 * AndroidExtensionsBase.userDotIcon, uses the same id but is visible only inside this file.
 */
val Activity.userDotIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_user_dot, ImageView::class.java) }
val Fragment.storeArea4: LinearLayout
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_store_area_4, LinearLayout::class.java) }
private val AndroidExtensionsBase.userSubscribe: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_user_subcribe, LinearLayout::class.java) }
val Fragment.userDotIcon: ImageView
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_user_dot, ImageView::class.java) }
private val AndroidExtensionsBase.storeArea4: LinearLayout
	get() { return findViewByIdCached(this, R.id.ll_store_area_4, LinearLayout::class.java) }
/**
 * This is the third declaration passing R.id.main_toolbar. It pairs with Fragment.mainToolbar near
 * the top of the file purely by name and receiver type. Both return the androidx.appcompat Toolbar
 * and go through the same cast-then-findViewByIdCached path.
 */
val Activity.mainToolbar: Toolbar
	get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.main_toolbar, Toolbar::class.java) }
