/*
 * Gives any View typed accessors for a sale form: a submit Button, an introduction EditText, four
 * section containers and their TextViews. Each one passes one id and its class to g_2.a.
 */
package vw

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findSaleButton(): Button = g_2.a(this, R.id.bt_sale, Button::class.java)

/**
 * Returning EditText rather than TextView lets callers use the editable text API without a cast.
 */
fun View.findPubSaleIntroduce(): EditText = g_2.a(this, R.id.et_pub_sale_introduce, EditText::class.java)

fun View.findGpsLocationSaleContainer(): LinearLayout = g_2.a(this, R.id.ll_gps_location_sale, LinearLayout::class.java)

fun View.findPropertySaleContainer(): LinearLayout = g_2.a(this, R.id.ll_property_sale, LinearLayout::class.java)

fun View.findTaxSaleContainer(): LinearLayout = g_2.a(this, R.id.ll_tax_sale, LinearLayout::class.java)

fun View.findTransferSaleContainer(): LinearLayout = g_2.a(this, R.id.ll_transfer_sale, LinearLayout::class.java)

/**
 * The tv2_ and tv_ gps location ids are separate R.id constants, so these two accessors return
 * different TextViews.
 */
fun View.findGpsLocationSaleSubtitle(): TextView = g_2.a(this, R.id.tv2_gps_location_sale, TextView::class.java)

fun View.findPropertySaleContent(): TextView = g_2.a(this, R.id.tv_Property_content_sale, TextView::class.java)

fun View.findGpsLocationSale(): TextView = g_2.a(this, R.id.tv_gps_location_sale, TextView::class.java)

fun View.findTaxSaleContent(): TextView = g_2.a(this, R.id.tv_tax_content_sale, TextView::class.java)

fun View.findTransferSaleContent(): TextView = g_2.a(this, R.id.tv_transfer_content_sale, TextView::class.java)
