/*
 * Typed accessors for the borrow detail views: two Buttons, three ImageViews and seven
 * LinearLayouts. The to_perfect entries pair up by topic (plant, private, supporting), with one
 * ImageView and one LinearLayout each, so adding a topic means adding both accessors with matching
 * ids.
 */
package ui.borrow.detail

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Every lookup here passes the receiver, an id from com.velvonix.v2.R and a widget class. The class
 * argument always equals the declared return type, so a widget changed in the layout needs both
 * changed together.
 */
fun View.borrowDetailConfirmButton(): Button = g_2.a(this, R.id.bt_borrow_detail_confirm, Button::class.java)

fun View.borrowDetailSaveButton(): Button = g_2.a(this, R.id.bt_borrow_detail_save, Button::class.java)

/**
 * Each iv_borrow_to_perfect_* image has a partner ll_borrow_to_perfect_* layout below it. For
 * example, iv_borrow_to_perfect_plant pairs with ll_borrow_to_perfect_plant.
 */
fun View.borrowToPerfectPlantImage(): ImageView = g_2.a(this, R.id.iv_borrow_to_perfect_plant, ImageView::class.java)

fun View.borrowToPerfectPrivateImage(): ImageView = g_2.a(this, R.id.iv_borrow_to_perfect_private, ImageView::class.java)

fun View.borrowToPerfectSupportingImage(): ImageView = g_2.a(this, R.id.iv_borrow_to_perfect_supporting, ImageView::class.java)

fun View.borrowHeadContainer(): LinearLayout = g_2.a(this, R.id.ll_borrow_head_container, LinearLayout::class.java)

fun View.borrowMiddleContainer(): LinearLayout = g_2.a(this, R.id.ll_borrow_middle_container, LinearLayout::class.java)

/**
 * ll_borrow_private_container is a different id from ll_borrow_to_perfect_private. Because both
 * functions return LinearLayout, swapping them would still compile and would return the wrong
 * view.
 */
fun View.borrowPrivateContainer(): LinearLayout = g_2.a(this, R.id.ll_borrow_private_container, LinearLayout::class.java)

fun View.borrowToPerfectPlantLayout(): LinearLayout = g_2.a(this, R.id.ll_borrow_to_perfect_plant, LinearLayout::class.java)

fun View.borrowToPerfectPrivateLayout(): LinearLayout = g_2.a(this, R.id.ll_borrow_to_perfect_private, LinearLayout::class.java)

fun View.borrowToPerfectSupportingLayout(): LinearLayout = g_2.a(this, R.id.ll_borrow_to_perfect_supporting, LinearLayout::class.java)

fun View.pubBorrowDetailContainer(): LinearLayout = g_2.a(this, R.id.ll_pub_borrow_detail_container, LinearLayout::class.java)
