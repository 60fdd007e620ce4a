package app.ui.mineaccount

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * GENERATED CODE DO NOT EDIT.
 */

private val b_2.tv_account_all_balance: TextView
  inline get() = p(this, R.id.tv_account_all_balance, TextView::class.java)

public val Activity.tv_account_balance: TextView
  get() = (this as b_2).tv_account_balance

public val Fragment.tv_account_balance: TextView
  get() = (this as b_2).tv_account_balance

private val b_2.tv_account_balance: TextView
  inline get() = p(this, R.id.tv_account_balance, TextView::class.java)

public val Activity.tv_account_balance_sp: TextView
  get() = (this as b_2).tv_account_balance_sp

public val Fragment.tv_account_balance_sp: TextView
  get() = (this as b_2).tv_account_balance_sp

private val b_2.tv_account_balance_sp: TextView
  inline get() = p(this, R.id.tv_account_balance_sp, TextView::class.java)

public val Activity.tv_v2_mine_account_name: TextView
  get() = (this as b_2).tv_v2_mine_account_name

public val Fragment.tv_v2_mine_account_name: TextView
  get() = (this as b_2).tv_v2_mine_account_name

private val b_2.tv_v2_mine_account_name: TextView
  inline get() = p(this, R.id.tv_v2_mine_account_name, TextView::class.java)

public val Activity.view1_v2_mine_account: View
  get() = (this as b_2).view1_v2_mine_account

public val Fragment.view1_v2_mine_account: View
  get() = (this as b_2).view1_v2_mine_account

private val b_2.view1_v2_mine_account: View
  inline get() = p(this, R.id.view1_v2_mine_account, View::class.java)

public val Activity.view2_v2_mine_account: View
  get() = (this as b_2).view2_v2_mine_account

public val Fragment.view2_v2_mine_account: View
  get() = (this as b_2).view2_v2_mine_account

private val b_2.view2_v2_mine_account: View
  inline get() = p(this, R.id.view2_v2_mine_account, View::class.java)

public val Activity.view3_v2_mine_account: View
  get() = (this as b_2).view3_v2_mine_account

public val Fragment.view3_v2_mine_account: View
  get() = (this as b_2).view3_v2_mine_account

private val b_2.view3_v2_mine_account: View
  inline get() = p(this, R.id.view3_v2_mine_account, View::class.java)

public val Activity.view4_v2_mine_account: View
  get() = (this as b_2).view4_v2_mine_account

public val Fragment.view4_v2_mine_account: View
  get() = (this as b_2).view4_v2_mine_account

private val b_2.view4_v2_mine_account: View
  inline get() = p(this, R.id.view4_v2_mine_account, View::class.java)

public val Activity.iv1_v2_mine_account: ImageView
  get() = (this as b_2).iv1_v2_mine_account

public val Fragment.iv1_v2_mine_account: ImageView
  get() = (this as b_2).iv1_v2_mine_account

private val b_2.iv1_v2_mine_account: ImageView
  inline get() = p(this, R.id.iv1_v2_mine_account, ImageView::class.java)

public val Activity.iv_bonus: ImageView
  get() = (this as b_2).iv_bonus

public val Fragment.iv_bonus: ImageView
  get() = (this as b_2).iv_bonus

private val b_2.iv_bonus: ImageView
  inline get() = p(this, R.id.iv_bonus, ImageView::class.java)

public val Activity.ll1_v2_mine_account: LinearLayout
  get() = (this as b_2).ll1_v2_mine_account

public val Fragment.ll1_v2_mine_account: LinearLayout
  get() = (this as b_2).ll1_v2_mine_account

private val b_2.ll1_v2_mine_account: LinearLayout
  inline get() = p(this, R.id.ll1_v2_mine_account, LinearLayout::class.java)

public val Activity.ll2_v2_mine_account: LinearLayout
  get() = (this as b_2).ll2_v2_mine_account

public val Fragment.ll2_v2_mine_account: LinearLayout
  get() = (this as b_2).ll2_v2_mine_account

private val b_2.ll2_v2_mine_account: LinearLayout
  inline get() = p(this, R.id.ll2_v2_mine_account, LinearLayout::class.java)

public val Activity.sp_1: View
  get() = (this as b_2).sp_1

public val Fragment.sp_1: View
  get() = (this as b_2).sp_1

private val b_2.sp_1: View
  inline get() = p(this, R.id.sp_1, View::class.java)

public val Activity.sp_2: View
  get() = (this as b_2).sp_2

public val Fragment.sp_2: View
  get() = (this as b_2).sp_2

private val b_2.sp_2: View
  inline get() = p(this, R.id.sp_2, View::class.java)

public val Activity.tv1_v2_mine_account: TextView
  get() = (this as b_2).tv1_v2_mine_account

public val Fragment.tv1_v2_mine_account: TextView
  get() = (this as b_2).tv1_v2_mine_account

private val b_2.tv1_v2_mine_account: TextView
  inline get() = p(this, R.id.tv1_v2_mine_account, TextView::class.java)

public val Activity.tv3_v2_mine_account: TextView
  get() = (this as b_2).tv3_v2_mine_account

public val Fragment.tv3_v2_mine_account: TextView
  get() = (this as b_2).tv3_v2_mine_account

private val b_2.tv3_v2_mine_account: TextView
  inline get() = p(this, R.id.tv3_v2_mine_account, TextView::class.java)

public val Activity.tv_account_all_balance: TextView
  get() = (this as b_2).tv_account_all_balance

public val Fragment.tv_account_all_balance: TextView
  get() = (this as b_2).tv_account_all_balance
