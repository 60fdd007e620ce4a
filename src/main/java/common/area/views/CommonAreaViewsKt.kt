/*
 * Gives any View extension functions for the common area ids. Each passes the receiver, one R.id
 * and a widget class (EditText, ImageView, LinearLayout or TextView) to g_2.a and returns the
 * result as that type. In every function the declared return type matches the class argument.
 * Nothing is cached or shared between calls.
 */
package common.area.views

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findAreaDetail(): EditText = g_2.a(this, R.id.et_area_detail_common, EditText::class.java)

fun View.findContractContent(): EditText = g_2.a(this, R.id.et_content_contract_common, EditText::class.java)

fun View.findSelectContact(): ImageView = g_2.a(this, R.id.iv_select_contact, ImageView::class.java)

fun View.findAreaDetailLayout(): LinearLayout = g_2.a(this, R.id.ll_area_detail_common, LinearLayout::class.java)

fun View.findCommonAreaSelectLayout(): LinearLayout = g_2.a(this, R.id.ll_common_area_select, LinearLayout::class.java)

fun View.findContractLayout(): LinearLayout = g_2.a(this, R.id.ll_contract_common, LinearLayout::class.java)

fun View.findIndustryLayout(): LinearLayout = g_2.a(this, R.id.ll_industury_common, LinearLayout::class.java)

fun View.findLocationLayout(): LinearLayout = g_2.a(this, R.id.ll_location_common, LinearLayout::class.java)

fun View.findCommonAreaSelectText(): TextView = g_2.a(this, R.id.tv_content_common_area_select, TextView::class.java)

fun View.findIndustryText(): TextView = g_2.a(this, R.id.tv_content_industury_common, TextView::class.java)

fun View.findLocationText(): TextView = g_2.a(this, R.id.tv_content_location_common, TextView::class.java)

/**
 * The id passed here is tv_pub_sell_rent_tip, whose words differ from the function name, so code
 * that needs that id reaches it through this name.
 */
fun View.findPubBrideVanTip(): TextView = g_2.a(this, R.id.tv_pub_sell_rent_tip, TextView::class.java)
