/*
 * Gives Fragment and Activity the same five TextView accessors, resolved by receiver type. Each
 * accessor casts the receiver to b_2 and calls a private b_2 extension, which passes that b_2, one
 * R.id.tv_mine_obravio_item_* id and TextView::class.java to p. The Fragment and Activity versions
 * of a field share one private helper, so each id is written in one place.
 */
package obravio.item.views

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The unchecked cast throws ClassCastException when the receiver does not implement b_2, so these
 * accessors only work on a Fragment or Activity that does.
 */
fun Fragment.findArea(): TextView = (this as b_2).findAreaFromHolder()

private fun b_2.findAreaFromHolder(): TextView =
    p(this, R.id.tv_mine_obravio_item_area, TextView::class.java)

fun Activity.findArea(): TextView = (this as b_2).findAreaFromHolder()

fun Fragment.findMoney(): TextView = (this as b_2).findMoneyFromHolder()

private fun b_2.findMoneyFromHolder(): TextView =
    p(this, R.id.tv_mine_obravio_item_money, TextView::class.java)

fun Activity.findMoney(): TextView = (this as b_2).findMoneyFromHolder()

fun Fragment.findPhone(): TextView = (this as b_2).findPhoneFromHolder()

private fun b_2.findPhoneFromHolder(): TextView =
    p(this, R.id.tv_mine_obravio_item_phone, TextView::class.java)

fun Activity.findPhone(): TextView = (this as b_2).findPhoneFromHolder()

fun Fragment.findStatus(): TextView = (this as b_2).findStatusFromHolder()

private fun b_2.findStatusFromHolder(): TextView =
    p(this, R.id.tv_mine_obravio_item_status, TextView::class.java)

fun Activity.findStatus(): TextView = (this as b_2).findStatusFromHolder()

fun Fragment.findIndustry(): TextView = (this as b_2).findIndustryFromHolder()

private fun b_2.findIndustryFromHolder(): TextView =
    p(this, R.id.tv_mine_obravio_item_industry, TextView::class.java)

fun Activity.findIndustry(): TextView = (this as b_2).findIndustryFromHolder()
