/*
 * Accessors for one layout's views: label and value TextViews, EditText inputs, icon images and
 * the LinearLayout rows around them. Every function passes its receiver, an app R.id value and the
 * class it returns to g_2.a. Nothing is stored here, so each call goes through g_2.a again.
 */
package app.government

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The tv_name_* accessors return different views from the tv_content_* accessors further down,
 * even where the suffix matches, as with gardenLevel.
 */
fun View.getGardenLevelNameText(): TextView = g_2.a(this, ViewIds.tv_name_government_gardenLevel, TextView::class.java)

fun View.getGardenTypeNameText(): TextView = g_2.a(this, ViewIds.tv_name_government_gardenType, TextView::class.java)

fun View.getGovTitleNameText(): TextView = g_2.a(this, ViewIds.tv_name_government_title, TextView::class.java)

fun View.getIdentifyGovNameText(): TextView = g_2.a(this, ViewIds.tv_name_identify_gov, TextView::class.java)

fun View.getPubRentTipText(): TextView = g_2.a(this, ViewIds.tv_pub_government_rent_tip, TextView::class.java)

/**
 * Both the ed_ and et_ id prefixes give an EditText here; the return type follows the class
 * argument, not the prefix.
 */
fun View.getAreaDetailEdit(): EditText = g_2.a(this, ViewIds.ed_content_government_area_detail, EditText::class.java)

fun View.getGovTitleEdit(): EditText = g_2.a(this, ViewIds.ed_content_government_title, EditText::class.java)

fun View.getFounderContactEdit(): EditText = g_2.a(this, ViewIds.et_content_founder_contact, EditText::class.java)

/**
 * The *_item ids return IconicsImageView, an ImageView subclass from the Iconics library, so
 * callers can set icons through its API without a cast.
 */
fun View.getContactItemIcon(): IconicsImageView = g_2.a(this, ViewIds.iv_contact_item, IconicsImageView::class.java)

fun View.getExecuteItemIcon(): IconicsImageView = g_2.a(this, ViewIds.iv_execute_item, IconicsImageView::class.java)

fun View.getIdentifyItemIcon(): IconicsImageView = g_2.a(this, ViewIds.iv_identify_item, IconicsImageView::class.java)

fun View.getIndustriesItemIcon(): IconicsImageView = g_2.a(this, ViewIds.iv_industries_item, IconicsImageView::class.java)

fun View.getLawsuitItemIcon(): IconicsImageView = g_2.a(this, ViewIds.iv_lawsuit_item, IconicsImageView::class.java)

/**
 * Unlike the neighbouring *_item icons, this one is typed as a plain ImageView; changing its
 * widget in the layout means changing both the class argument and the return type.
 */
fun View.getSelectContactImage(): ImageView = g_2.a(this, ViewIds.iv_select_contact, ImageView::class.java)

fun View.getStyleItemIcon(): IconicsImageView = g_2.a(this, ViewIds.iv_style_item, IconicsImageView::class.java)

/**
 * The ll_* accessors return LinearLayout, so callers get LinearLayout methods such as
 * setOrientation without casting.
 */
fun View.getFounderContactLayout(): LinearLayout = g_2.a(this, ViewIds.ll_founder_contact, LinearLayout::class.java)

fun View.getGovernmentAreaLayout(): LinearLayout = g_2.a(this, ViewIds.ll_government_area, LinearLayout::class.java)

fun View.getGovernmentAreaDetailLayout(): LinearLayout = g_2.a(this, ViewIds.ll_government_area_detail, LinearLayout::class.java)

fun View.getGardenLevelLayout(): LinearLayout = g_2.a(this, ViewIds.ll_government_gardenLevel, LinearLayout::class.java)

fun View.getGardenTypeLayout(): LinearLayout = g_2.a(this, ViewIds.ll_government_gardenType, LinearLayout::class.java)

fun View.getGovTitleLayout(): LinearLayout = g_2.a(this, ViewIds.ll_government_title_gov, LinearLayout::class.java)

fun View.getIdentifyGovLayout(): LinearLayout = g_2.a(this, ViewIds.ll_identify_gov, LinearLayout::class.java)

fun View.getLocationCommonLayout(): LinearLayout = g_2.a(this, ViewIds.ll_location_common, LinearLayout::class.java)

fun View.getGovernmentAreaText(): TextView = g_2.a(this, ViewIds.tv_content_government_area, TextView::class.java)

fun View.getGardenLevelText(): TextView = g_2.a(this, ViewIds.tv_content_government_gardenLevel, TextView::class.java)

fun View.getGardenTypeText(): TextView = g_2.a(this, ViewIds.tv_content_government_gardenType, TextView::class.java)

fun View.getIdentifyGovText(): TextView = g_2.a(this, ViewIds.tv_content_identify_gov, TextView::class.java)

fun View.getLocationCommonText(): TextView = g_2.a(this, ViewIds.tv_content_location_common, TextView::class.java)

/**
 * The last three accessors again use tv_name_* ids, for the founder contact and government area
 * rows whose layouts and inputs appear above.
 */
fun View.getFounderContactName(): TextView = g_2.a(this, ViewIds.tv_name_founder_contact, TextView::class.java)

fun View.getGovernmentAreaName(): TextView = g_2.a(this, ViewIds.tv_name_government_area, TextView::class.java)

fun View.getGovernmentAreaDetailName(): TextView = g_2.a(this, ViewIds.tv_name_government_area_detail, TextView::class.java)
