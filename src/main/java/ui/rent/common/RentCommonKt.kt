/*
 * Gives any View typed lookups for the rent form's shared rows: a button, an introduction input,
 * GPS location texts, and the property, rent style and tax rows. Each extension hands its
 * receiver, an R id and the class to g_2.a and returns the result as that class. These functions
 * keep no reference, so every call invokes g_2.a again.
 */
package ui.rent.common

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

fun View.findRentCommonButton(): Button = g_2.a(this, R.id.bt_rent_common, Button::class.java)

fun View.findPubRentIntroduceInput(): EditText = g_2.a(this, R.id.et_pub_rent_introduce, EditText::class.java)

/**
 * Property, rent style and tax each get four lookups under parallel ids: an IconicsImageView icon,
 * a LinearLayout, a label TextView and a content TextView.
 */
fun View.findPropertyCommonIcon(): IconicsImageView = g_2.a(this, R.id.iv_property_common, IconicsImageView::class.java)

fun View.findRentStyleCommonIcon(): IconicsImageView = g_2.a(this, R.id.iv_rent_style_common, IconicsImageView::class.java)

fun View.findTaxCommonIcon(): IconicsImageView = g_2.a(this, R.id.iv_tax_common, IconicsImageView::class.java)

fun View.findGpsLocationRentLayout(): LinearLayout = g_2.a(this, R.id.ll_gps_location_rent, LinearLayout::class.java)

fun View.findPropertyCommonLayout(): LinearLayout = g_2.a(this, R.id.ll_property_common, LinearLayout::class.java)

fun View.findRentStyleCommonLayout(): LinearLayout = g_2.a(this, R.id.ll_rent_style_common, LinearLayout::class.java)

fun View.findTaxCommonLayout(): LinearLayout = g_2.a(this, R.id.ll_tax_common, LinearLayout::class.java)

/**
 * The GPS location row has two TextViews, one under tv2_gps_location_rent and one under
 * tv_gps_location_rent.
 */
fun View.findGpsLocationRentSecondText(): TextView = g_2.a(this, R.id.tv2_gps_location_rent, TextView::class.java)

fun View.findGpsLocationRentText(): TextView = g_2.a(this, R.id.tv_gps_location_rent, TextView::class.java)

fun View.findPropertyCommonText(): TextView = g_2.a(this, R.id.tv_property_common, TextView::class.java)

fun View.findPropertyContentCommonText(): TextView = g_2.a(this, R.id.tv_property_content_common, TextView::class.java)

fun View.findRentStyleCommonText(): TextView = g_2.a(this, R.id.tv_rent_style_common, TextView::class.java)

fun View.findRentStyleContentCommonText(): TextView = g_2.a(this, R.id.tv_rent_style_content_common, TextView::class.java)

fun View.findTaxCommonText(): TextView = g_2.a(this, R.id.tv_tax_common, TextView::class.java)

fun View.findTaxContentCommonText(): TextView = g_2.a(this, R.id.tv_tax_content_common, TextView::class.java)
