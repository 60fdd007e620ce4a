/*
 * Extension functions fetch the TextViews of one borrow-holder layout from any View. Each passes
 * the receiver, a resource id and TextView::class.java to g_2.a, and returns the result typed as
 * TextView.
 */
package ui.borrowholder

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public fun View.findBorrowHolderArea(): TextView = g_2.a(this, R.id.tv_borrow_holder_area, TextView::class.java)

public fun View.findBorrowHolderBuildType(): TextView = g_2.a(this, R.id.tv_borrow_holder_buildtype,
      TextView::class.java)

public fun View.findBorrowHolderConstruction(): TextView =
      g_2.a(this, R.id.tv_borrow_holder_construsture, TextView::class.java)

public fun View.findBorrowHolderContact(): TextView = g_2.a(this, R.id.tv_borrow_holder_contact,
      TextView::class.java)

/**
 * Land area and area are separate ids, tv_borrow_holder_landarea and tv_borrow_holder_area, so
 * each text is looked up on its own.
 */
public fun View.findBorrowHolderLandArea(): TextView = g_2.a(this, R.id.tv_borrow_holder_landarea,
      TextView::class.java)

public fun View.findBorrowHolderMoney(): TextView = g_2.a(this, R.id.tv_borrow_holder_money,
      TextView::class.java)

public fun View.findBorrowHolderTime(): TextView = g_2.a(this, R.id.tv_borrow_holder_time,
      TextView::class.java)
