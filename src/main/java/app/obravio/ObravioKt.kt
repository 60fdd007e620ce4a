/*
 * Gives any View typed accessors for the widgets of an obravio entry: two Buttons, three
 * LinearLayouts and seven TextViews. Each function hands the receiver view, one resource id and
 * the widget class to g_2.a and returns the result under that class as a non-null type, so callers
 * need no cast of their own.
 */
package app.obravio

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public fun View.findObravioDetailButton(): Button = g_2.a(this, R.id.bt_obravio_detail, Button::class.java)

public fun View.findObravioPayMoneyButton(): Button = g_2.a(this, R.id.bt_obravio_pay_money, Button::class.java)

public fun View.findObravioSquareLayout(): LinearLayout = g_2.a(this, R.id.ll_square_obravio, LinearLayout::class.java)

public fun View.findObravioTimeLayout(): LinearLayout = g_2.a(this, R.id.ll_time_obravio, LinearLayout::class.java)

public fun View.findObravioTitleLayout(): LinearLayout = g_2.a(this, R.id.ll_title_obravio, LinearLayout::class.java)

/**
 * Unlike its neighbours, neither this name nor its id carries an obravio prefix, so a search by
 * that word will not find it.
 */
public fun View.findMoneyPayStatus(): TextView = g_2.a(this, R.id.tv_money_pay_status, TextView::class.java)

/**
 * The id keeps the resource spelling tv_obravio_creat_time, while the function name is spelled
 * differently.
 */
public fun View.findObravioCreateTime(): TextView = g_2.a(this, R.id.tv_obravio_creat_time, TextView::class.java)

public fun View.findObravioLeftSquare(): TextView = g_2.a(this, R.id.tv_obravio_left_square, TextView::class.java)

public fun View.findObravioMoney(): TextView = g_2.a(this, R.id.tv_obravio_money, TextView::class.java)

public fun View.findObravioName(): TextView = g_2.a(this, R.id.tv_obravio_name, TextView::class.java)

public fun View.findObravioPeopleNum(): TextView = g_2.a(this, R.id.tv_obravio_people_num, TextView::class.java)

public fun View.findObravioTitle(): TextView = g_2.a(this, R.id.tv_obravio_title, TextView::class.java)
