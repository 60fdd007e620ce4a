package app.ui.store

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * GENERATED CODE DO NOT EDIT.
 */

public val View.ckb_store_case_select: CheckBox
  inline get() = g_2.a(this, R.id.ckb_store_case_select, CheckBox::class.java)

public val View.divider: View
  inline get() = g_2.a(this, R.id.divider, View::class.java)

public val View.iv_store_case_img: ImageView
  inline get() = g_2.a(this, R.id.iv_store_case_img, ImageView::class.java)

public val View.ll_operation_container: LinearLayout
  inline get() = g_2.a(this, R.id.ll_operation_container, LinearLayout::class.java)

public val View.tv_store_case_browse: TextView
  inline get() = g_2.a(this, R.id.tv_store_case_browse, TextView::class.java)

public val View.tv_store_case_lic: TextView
  inline get() = g_2.a(this, R.id.tv_store_case_lic, TextView::class.java)

public val View.tv_store_case_money: TextView
  inline get() = g_2.a(this, R.id.tv_store_case_money, TextView::class.java)

public val View.tv_store_case_name: TextView
  inline get() = g_2.a(this, R.id.tv_store_case_name, TextView::class.java)
