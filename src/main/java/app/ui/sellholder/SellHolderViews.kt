/*
 * Typed accessors for the sell-holder texts. Each passes the receiver View, a fixed id from the v2
 * R class and TextView's class to g_2.a. All eleven return a TextView, so only the id tells them
 * apart.
 */
package app.ui.sellholder

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findAreaText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_area, TextView::class.java)

fun View.findAreaDescribeText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_area_describe, TextView::class.java)

fun View.findBuildTypeText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_buildtype, TextView::class.java)

/**
 * The id is spelled construsture while the function says Constructure, so searching for one
 * spelling will not find the other.
 */
fun View.findConstructureText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_construsture, TextView::class.java)

fun View.findContactText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_contact, TextView::class.java)

fun View.findLandAreaText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_landarea, TextView::class.java)

fun View.findMoneyText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_money, TextView::class.java)

fun View.findMoneyDescribeText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_money_describe, TextView::class.java)

fun View.findNatureText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_nature, TextView::class.java)

fun View.findPunTimeText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_pun_time, TextView::class.java)

fun View.findTransformText(): TextView =
    g_2.a(this, R.id.tv_sell_holder_transform, TextView::class.java)
