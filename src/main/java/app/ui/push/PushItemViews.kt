/*
 * Gives any View access to the parts of a push list item by id through extension getters. Each
 * getter hands its receiver, an R.id and the view class to g_2.a, and returns the result typed as
 * ImageView or TextView. Reading a property repeats the call, since nothing is held here.
 */
package app.ui.push

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * This is the only ImageView here; every other property is a TextView.
 */
val View.ivPushItemImgNew: ImageView get() = g_2.a(this, R.id.iv_push_item_img_new, ImageView::class.java)

val View.tvPushItemNewUnitPrice: TextView get() = g_2.a(this, R.id.tv_push_item_new_unit_price, TextView::class.java)

val View.tvPushItemNewPhone: TextView get() = g_2.a(this, R.id.tv_push_item_new_phone, TextView::class.java)

val View.tvPushItemNewTitle: TextView get() = g_2.a(this, R.id.tv_push_item_new_title, TextView::class.java)

val View.tvPushItemNewNum: TextView get() = g_2.a(this, R.id.tv_push_item_new_num, TextView::class.java)

val View.tvPushItemNameNew: TextView get() = g_2.a(this, R.id.tv_push_item_name_new, TextView::class.java)

val View.tvPushItemNewArea: TextView get() = g_2.a(this, R.id.tv_push_item_new_area, TextView::class.java)

val View.tvPushItemNewTotalPrice: TextView get() = g_2.a(this, R.id.tv_push_item_new_total_price, TextView::class.java)
