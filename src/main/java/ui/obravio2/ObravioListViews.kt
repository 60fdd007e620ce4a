/*
 * These are lookups for an obravio list screen, written for both Activity and Fragment receivers.
 * Each public function casts its receiver to b_2 and calls a private b_2 extension with the same
 * name. That private extension passes the receiver, one R.id constant and the widget class to p.
 * Because each id has a single private body, the Activity and Fragment forms of a pair cannot
 * drift apart.
 */
package ui.obravio2

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Activities and fragments are expected to implement the cached view lookup, so they are cast to it.
private fun b_2.findObravioMoney() = p(this, R.id.tv_obravio_money, TextView::class.java)

/**
 * The cast expression has static type b_2, so this call resolves to the private b_2 overload
 * rather than back to this Activity extension. A receiver that does not implement b_2 fails here
 * with ClassCastException.
 */
fun Activity.findObravioName() = (this as b_2).findObravioName()

/**
 * This uses the same cast as the Activity form, so a fragment that does not implement b_2 throws
 * ClassCastException.
 */
fun Fragment.findObravioName() = (this as b_2).findObravioName()

private fun b_2.findObravioName() = p(this, R.id.tv_obravio_name, TextView::class.java)

fun Activity.findObravioPeopleNum() = (this as b_2).findObravioPeopleNum()

fun Fragment.findObravioPeopleNum() = (this as b_2).findObravioPeopleNum()

private fun b_2.findObravioPeopleNum() = p(this, R.id.tv_obravio_people_num, TextView::class.java)

fun Activity.findObravioTitle() = (this as b_2).findObravioTitle()

fun Fragment.findObravioTitle() = (this as b_2).findObravioTitle()

private fun b_2.findObravioTitle() = p(this, R.id.tv_obravio_title, TextView::class.java)

fun Activity.findObravioDetailButton() = (this as b_2).findObravioDetailButton()

fun Fragment.findObravioDetailButton() = (this as b_2).findObravioDetailButton()

/**
 * This lookup asks for a Button, unlike the TextView lookups, so bt_obravio_detail in the layout
 * must be a Button or a subclass of it.
 */
private fun b_2.findObravioDetailButton() = p(this, R.id.bt_obravio_detail, Button::class.java)

fun Activity.findObravioPayMoneyButton() = (this as b_2).findObravioPayMoneyButton()

fun Fragment.findObravioPayMoneyButton() = (this as b_2).findObravioPayMoneyButton()

private fun b_2.findObravioPayMoneyButton() = p(this, R.id.bt_obravio_pay_money, Button::class.java)

fun Activity.findSquareObravioLayout() = (this as b_2).findSquareObravioLayout()

fun Fragment.findSquareObravioLayout() = (this as b_2).findSquareObravioLayout()

/**
 * The ll_ ids here are requested as LinearLayout, so those containers must stay LinearLayout or a
 * subclass of it.
 */
private fun b_2.findSquareObravioLayout() = p(this, R.id.ll_square_obravio, LinearLayout::class.java)

fun Activity.findTimeObravioLayout() = (this as b_2).findTimeObravioLayout()

fun Fragment.findTimeObravioLayout() = (this as b_2).findTimeObravioLayout()

private fun b_2.findTimeObravioLayout() = p(this, R.id.ll_time_obravio, LinearLayout::class.java)

fun Activity.findTitleObravioLayout() = (this as b_2).findTitleObravioLayout()

fun Fragment.findTitleObravioLayout() = (this as b_2).findTitleObravioLayout()

private fun b_2.findTitleObravioLayout() = p(this, R.id.ll_title_obravio, LinearLayout::class.java)

fun Activity.findMoneyPayStatus() = (this as b_2).findMoneyPayStatus()

fun Fragment.findMoneyPayStatus() = (this as b_2).findMoneyPayStatus()

private fun b_2.findMoneyPayStatus() = p(this, R.id.tv_money_pay_status, TextView::class.java)

fun Activity.findObravioCreateTime() = (this as b_2).findObravioCreateTime()

fun Fragment.findObravioCreateTime() = (this as b_2).findObravioCreateTime()

private fun b_2.findObravioCreateTime() = p(this, R.id.tv_obravio_creat_time, TextView::class.java)

fun Activity.findObravioLeftSquare() = (this as b_2).findObravioLeftSquare()

fun Fragment.findObravioLeftSquare() = (this as b_2).findObravioLeftSquare()

private fun b_2.findObravioLeftSquare() = p(this, R.id.tv_obravio_left_square, TextView::class.java)

/**
 * The private b_2 body for this pair is declared at the top of the file, not next to the pair like
 * the others.
 */
fun Activity.findObravioMoney() = (this as b_2).findObravioMoney()

fun Fragment.findObravioMoney() = (this as b_2).findObravioMoney()
