package app.ui.application

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * GENERATED CODE DO NOT EDIT.
 */

public val Activity.ll_application_item_left: LinearLayout
  get() = (this as b_2).ll_application_item_left

public val Fragment.ll_application_item_left: LinearLayout
  get() = (this as b_2).ll_application_item_left

private val b_2.ll_application_item_left: LinearLayout
  inline get() = p(this, R.id.ll_application_item_left, LinearLayout::class.java)

public val Activity.ll_application_item_right: LinearLayout
  get() = (this as b_2).ll_application_item_right

public val Fragment.ll_application_item_right: LinearLayout
  get() = (this as b_2).ll_application_item_right

private val b_2.ll_application_item_right: LinearLayout
  inline get() = p(this, R.id.ll_application_item_right, LinearLayout::class.java)

public val Activity.tv_application_item_name: TextView
  get() = (this as b_2).tv_application_item_name

public val Fragment.tv_application_item_name: TextView
  get() = (this as b_2).tv_application_item_name

private val b_2.tv_application_item_name: TextView
  inline get() = p(this, R.id.tv_application_item_name, TextView::class.java)

public val Activity.tv_application_item_status: TextView
  get() = (this as b_2).tv_application_item_status

public val Fragment.tv_application_item_status: TextView
  get() = (this as b_2).tv_application_item_status

private val b_2.tv_application_item_status: TextView
  inline get() = p(this, R.id.tv_application_item_status, TextView::class.java)

public val Activity.tv_application_item_time: TextView
  get() = (this as b_2).tv_application_item_time

public val Fragment.tv_application_item_time: TextView
  get() = (this as b_2).tv_application_item_time

private val b_2.tv_application_item_time: TextView
  inline get() = p(this, R.id.tv_application_item_time, TextView::class.java)
