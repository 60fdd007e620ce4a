/*
 * Accessors for the sale detail screen: a confirm and a save Button, three to_perfect ImageViews,
 * and LinearLayout containers for the head, middle, private, pub detail and to_perfect sections.
 */
package app.sale.detail

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Each helper passes the receiver, an R.id from com.velvonix.v2.R and a class literal to g_2.a. The
 * class literal and the declared return type name the same widget, so change both together.
 */
fun View.findSaleDetailConfirmButton():Button = g_2.a(this, R.id.bt_sale_detail_confirm, Button::class.java)

fun View.findSaleDetailSaveButton():Button = g_2.a(this, R.id.bt_sale_detail_save, Button::class.java)

/**
 * Each iv_sale_to_perfect_ icon shares its suffix (plant, private or supporting) with an
 * ll_sale_to_perfect_ container further down, so the icons and containers line up by that suffix.
 */
fun View.findSalePerfectPlantIcon():ImageView = g_2.a(this, R.id.iv_sale_to_perfect_plant, ImageView::class.java)

fun View.findSalePerfectPrivateIcon():ImageView = g_2.a(this, R.id.iv_sale_to_perfect_private, ImageView::class.java)

fun View.findSalePerfectSupportingIcon():ImageView = g_2.a(this, R.id.iv_sale_to_perfect_supporting, ImageView::class.java)

/**
 * This is the only id here with the pub_ prefix, and the helper name keeps it as Pub.
 */
fun View.findPubSaleDetailContainer():LinearLayout = g_2.a(this, R.id.ll_pub_sale_detail_container, LinearLayout::class.java)

fun View.findSaleHeadContainer():LinearLayout = g_2.a(this, R.id.ll_sale_head_container, LinearLayout::class.java)

fun View.findSaleMiddleContainer():LinearLayout = g_2.a(this, R.id.ll_sale_middle_container, LinearLayout::class.java)

/**
 * ll_sale_private_container is a different id from ll_sale_to_perfect_private, although both names
 * contain private.
 */
fun View.findSalePrivateContainer():LinearLayout = g_2.a(this, R.id.ll_sale_private_container, LinearLayout::class.java)

fun View.findSaleToPerfectPlantContainer():LinearLayout = g_2.a(this, R.id.ll_sale_to_perfect_plant, LinearLayout::class.java)

fun View.findSaleToPerfectPrivateContainer():LinearLayout = g_2.a(this, R.id.ll_sale_to_perfect_private, LinearLayout::class.java)

fun View.findSaleToPerfectSupportingContainer():LinearLayout = g_2.a(this, R.id.ll_sale_to_perfect_supporting, LinearLayout::class.java)
