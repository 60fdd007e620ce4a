/*
 * Gives typed accessors for a share publishing form. Each one is an extension on View: it passes
 * its receiver, one R.id constant and the widget class to g_2.a, and returns the result as that
 * class. Nothing is cached or shared, so call order does not matter.
 */
package ui.share.publish

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * This is the only Button accessor in the form.
 */
fun View.findShareCommitButton(): Button = g_2.a(this, R.id.bt_share_commit, Button::class.java)

/**
 * The contact, one price and title rows take input through EditText accessors. Content has an
 * EditText but no row layout accessor.
 */
fun View.findShareContactEdit(): EditText = g_2.a(this, R.id.et_share_contact, EditText::class.java)

fun View.findShareContentEdit(): EditText = g_2.a(this, R.id.et_share_content, EditText::class.java)

fun View.findShareOnePriceEdit(): EditText = g_2.a(this, R.id.et_share_one_price, EditText::class.java)

fun View.findShareTitleEdit(): EditText = g_2.a(this, R.id.et_share_title, EditText::class.java)

fun View.findSelectContactImage(): ImageView = g_2.a(this, R.id.iv_select_contact, ImageView::class.java)

fun View.findShareAreaLayout(): LinearLayout = g_2.a(this, R.id.ll_share_area, LinearLayout::class.java)

fun View.findShareContactLayout(): LinearLayout = g_2.a(this, R.id.ll_share_contact, LinearLayout::class.java)

fun View.findShareFirstLayout(): LinearLayout = g_2.a(this, R.id.ll_share_first, LinearLayout::class.java)

fun View.findShareOnePriceLayout(): LinearLayout = g_2.a(this, R.id.ll_share_one_price, LinearLayout::class.java)

fun View.findShareOnlyLayout(): LinearLayout = g_2.a(this, R.id.ll_share_only, LinearLayout::class.java)

fun View.findSharePaymentLayout(): LinearLayout = g_2.a(this, R.id.ll_share_payment, LinearLayout::class.java)

fun View.findShareRealNameLayout(): LinearLayout = g_2.a(this, R.id.ll_share_real_name, LinearLayout::class.java)

fun View.findShareTimeLayout(): LinearLayout = g_2.a(this, R.id.ll_share_time, LinearLayout::class.java)

fun View.findShareTitleLayout(): LinearLayout = g_2.a(this, R.id.ll_share_title, LinearLayout::class.java)

/**
 * These have the same ids and signatures as the ui.share.detail versions, and only the package
 * tells them apart.
 */
fun View.findAppBar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.findToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.findCollapsingToolbar(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The rent tip and head ids carry a pub_share prefix, unlike the other ids here.
 */
fun View.findRentTipText(): TextView = g_2.a(this, R.id.tv_pub_share_rent_tip, TextView::class.java)

/**
 * The area, first, only, payment, real name and time rows pair an ll_ layout with a tv_ TextView
 * rather than an EditText.
 */
fun View.findShareAreaText(): TextView = g_2.a(this, R.id.tv_share_area, TextView::class.java)

fun View.findShareFirstText(): TextView = g_2.a(this, R.id.tv_share_first, TextView::class.java)

fun View.findShareOnlyText(): TextView = g_2.a(this, R.id.tv_share_only, TextView::class.java)

fun View.findSharePaymentText(): TextView = g_2.a(this, R.id.tv_share_payment, TextView::class.java)

fun View.findShareRealNameText(): TextView = g_2.a(this, R.id.tv_share_real_name, TextView::class.java)

fun View.findShareTimeText(): TextView = g_2.a(this, R.id.tv_share_time, TextView::class.java)

fun View.findShareHeadText(): TextView = g_2.a(this, R.id.tv_v2_pub_share_head, TextView::class.java)
