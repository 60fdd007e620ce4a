/*
 * View extensions that return the widgets of a garden list item: avatar and label images, a flex
 * container for types, an operation container, and text views for name, title, address, time,
 * scan/collect and user-center status. Every finder passes the receiver, an R id and the expected
 * class to g_2.a.
 */
package garden.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.g_2

/**
 * This finder uses a gov_mitavel id inside the garden package, so search layouts by that id.
 */
fun View.findGovListInfoContainer(): LinearLayout = g_2.a(this, R.id.gov_mitavel_info_container, LinearLayout::class.java)
fun View.findGardenListAvatar(): ImageView = g_2.a(this, R.id.iv_garden_list_avtar, ImageView::class.java)
fun View.findGardenListLabel(): ImageView = g_2.a(this, R.id.iv_garden_list_lable, ImageView::class.java)
/**
 * The expected class is FlexboxLayout from the flexbox library, so the view with this id is passed
 * to g_2.a with that class, not LinearLayout.
 */
fun View.findGardenListTypeContainer(): FlexboxLayout = g_2.a(this, R.id.ll_garden_list_type_container, FlexboxLayout::class.java)
/**
 * Unlike its neighbours, this finder and its id carry no garden prefix.
 */
fun View.findOperationContainer(): LinearLayout = g_2.a(this, R.id.ll_operation_container, LinearLayout::class.java)
fun View.findGardenListAddress(): TextView = g_2.a(this, R.id.tv_garden_list_address, TextView::class.java)
fun View.findGardenListName(): TextView = g_2.a(this, R.id.tv_garden_list_name, TextView::class.java)
fun View.findGardenListScanCollect(): TextView = g_2.a(this, R.id.tv_garden_list_scan_collect, TextView::class.java)
fun View.findGardenListTime(): TextView = g_2.a(this, R.id.tv_garden_list_time, TextView::class.java)
fun View.findGardenListTitle(): TextView = g_2.a(this, R.id.tv_garden_list_title, TextView::class.java)
/**
 * This is the last of the seven text finders, and all of them expect plain TextView.
 */
fun View.findGardenListUsercenterStatus(): TextView = g_2.a(this, R.id.tv_garden_list_usercenter_status, TextView::class.java)
