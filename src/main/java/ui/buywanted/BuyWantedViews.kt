/*
 * Finds the widgets of a buy-wanted form from a View: one button, EditTexts for area bounds,
 * frontage, office area, workshop and an introduction, plus groups of IconicsImageView,
 * LinearLayout and TextView. Every function forwards the receiver, an R.id value and the target
 * class to g_2.a. The declared return type fixes the widget class that callers get.
 */
package ui.buywanted

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

public fun View.findBuyWantedCommonButton(): Button = g_2.a(this, R.id.bt_buy_wanted_common, Button::class.java)

/**
 * The lower and upper bounds of the area range use two different EditText ids, so reading a full
 * range needs both this call and findAreaRangeUpEditText.
 */
public fun View.findAreaRangeDownEditText(): EditText = g_2.a(this, R.id.et_area_range_down_common,
      EditText::class.java)

public fun View.findAreaRangeUpEditText(): EditText = g_2.a(this, R.id.et_area_range_up_common,
      EditText::class.java)

public fun View.findFrontageEditText(): EditText = g_2.a(this, R.id.et_frontage_common, EditText::class.java)

public fun View.findOfficeAreaEditText(): EditText = g_2.a(this, R.id.et_officearea_common, EditText::class.java)

public fun View.findPubBuyIntroduceEditText(): EditText = g_2.a(this, R.id.et_pub_buy_introduce,
      EditText::class.java)

public fun View.findWorkshopEditText(): EditText = g_2.a(this, R.id.et_workshop_common, EditText::class.java)

/**
 * Image finders are typed as IconicsImageView rather than a plain ImageView, so callers keep that
 * library view type without casting.
 */
public fun View.findAreaRangeImage(): IconicsImageView = g_2.a(this, R.id.iv_area_range_common,
      IconicsImageView::class.java)

public fun View.findAreaRangeDownImage(): IconicsImageView = g_2.a(this, R.id.iv_area_range_down_common,
      IconicsImageView::class.java)

public fun View.findEmptyLandImage(): IconicsImageView = g_2.a(this, R.id.iv_emptryland_common,
      IconicsImageView::class.java)

public fun View.findWorkAreaImage(): IconicsImageView = g_2.a(this, R.id.iv_work_area_common,
      IconicsImageView::class.java)

public fun View.findWorkshopImage(): IconicsImageView = g_2.a(this, R.id.iv_workshop_common,
      IconicsImageView::class.java)

/**
 * Layout finders share the *_common id stems with the matching image and text finders. For
 * example, findAreaRangeLayout, findAreaRangeImage and findAreaRangeText all look up
 * area_range_common ids.
 */
public fun View.findAreaRangeLayout(): LinearLayout = g_2.a(this, R.id.ll_area_range_common,
      LinearLayout::class.java)

public fun View.findAreaRangeDownLayout(): LinearLayout = g_2.a(this, R.id.ll_area_range_down_common,
      LinearLayout::class.java)

public fun View.findFrontageLayout(): LinearLayout = g_2.a(this, R.id.ll_frontage_common,
      LinearLayout::class.java)

public fun View.findOfficeAreaLayout(): LinearLayout = g_2.a(this, R.id.ll_officearea_common,
      LinearLayout::class.java)

public fun View.findWorkshopLayout(): LinearLayout = g_2.a(this, R.id.ll_workshop_common,
      LinearLayout::class.java)

/**
 * Text finders use the same five id stems as the image finders: area_range, area_range_down,
 * emptryland, work_area and workshop.
 */
public fun View.findAreaRangeText(): TextView = g_2.a(this, R.id.tv_area_range_common, TextView::class.java)

public fun View.findAreaRangeDownText(): TextView = g_2.a(this, R.id.tv_area_range_down_common,
      TextView::class.java)

public fun View.findEmptyLandText(): TextView = g_2.a(this, R.id.tv_emptryland_common, TextView::class.java)

public fun View.findWorkAreaText(): TextView = g_2.a(this, R.id.tv_work_area_common, TextView::class.java)

public fun View.findWorkshopText(): TextView = g_2.a(this, R.id.tv_workshop_common, TextView::class.java)
