package app.ui.bridevan

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * GENERATED CODE DO NOT EDIT.
 */

public val View.et_sell_rent_config_low_area: EditText
  inline get() = g_2.a(this, R.id.et_sell_rent_config_low_area, EditText::class.java)

public val View.et_sell_rent_config_low_money: EditText
  inline get() = g_2.a(this, R.id.et_sell_rent_config_low_money, EditText::class.java)

public val View.et_sell_rent_config_much_area: EditText
  inline get() = g_2.a(this, R.id.et_sell_rent_config_much_area, EditText::class.java)

public val View.et_sell_rent_config_much_money: EditText
  inline get() = g_2.a(this, R.id.et_sell_rent_config_much_money, EditText::class.java)

public val View.ll_sell_rent_config_area: LinearLayout
  inline get() = g_2.a(this, R.id.ll_sell_rent_config_area, LinearLayout::class.java)

public val View.ll_sell_rent_config_low_area: LinearLayout
  inline get() = g_2.a(this, R.id.ll_sell_rent_config_low_area, LinearLayout::class.java)

public val View.ll_sell_rent_config_low_money: LinearLayout
  inline get() = g_2.a(this, R.id.ll_sell_rent_config_low_money, LinearLayout::class.java)

public val View.ll_sell_rent_config_much_area: LinearLayout
  inline get() = g_2.a(this, R.id.ll_sell_rent_config_much_area, LinearLayout::class.java)

public val View.ll_sell_rent_config_much_money: LinearLayout
  inline get() = g_2.a(this, R.id.ll_sell_rent_config_much_money, LinearLayout::class.java)

public val View.sp_config_sp1: View
  inline get() = g_2.a(this, R.id.sp_config_sp1, View::class.java)

public val View.sp_config_sp2: View
  inline get() = g_2.a(this, R.id.sp_config_sp2, View::class.java)

public val View.sp_config_sp3: View
  inline get() = g_2.a(this, R.id.sp_config_sp3, View::class.java)

public val View.sp_config_sp4: View
  inline get() = g_2.a(this, R.id.sp_config_sp4, View::class.java)

public val View.sp_config_sp5: View
  inline get() = g_2.a(this, R.id.sp_config_sp5, View::class.java)

public val View.sp_config_sp6: View
  inline get() = g_2.a(this, R.id.sp_config_sp6, View::class.java)

public val View.tv_sell_rent_config_area: TextView
  inline get() = g_2.a(this, R.id.tv_sell_rent_config_area, TextView::class.java)

public val View.tv_sell_rent_config_low_area: TextView
  inline get() = g_2.a(this, R.id.tv_sell_rent_config_low_area, TextView::class.java)

public val View.tv_sell_rent_config_low_money: TextView
  inline get() = g_2.a(this, R.id.tv_sell_rent_config_low_money, TextView::class.java)

public val View.tv_sell_rent_config_much_area: TextView
  inline get() = g_2.a(this, R.id.tv_sell_rent_config_much_area, TextView::class.java)

public val View.tv_sell_rent_config_much_money: TextView
  inline get() = g_2.a(this, R.id.tv_sell_rent_config_much_money, TextView::class.java)

public val View.tv_sell_rent_config_tip: TextView
  inline get() = g_2.a(this, R.id.tv_sell_rent_config_tip, TextView::class.java)
