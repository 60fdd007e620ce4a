/*
 * Gives any Activity or Fragment typed access to eleven views: a heading TextView and three sets
 * of views whose ids name province, city and area. Each set has a LinearLayout, an
 * IconicsImageView and a TextView. Each public getter casts its receiver to b_2, which throws
 * ClassCastException if the receiver is not one, and then reads a private inline getter that calls
 * p with the view's R.id and class. No view is cached here, so each read goes through p again.
 */
package app.ui.configarea

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * Placed ahead of its public getters at the end of the file. Kotlin top-level declaration order
 * does not matter, so those getters still resolve to this one.
 */
private inline val b_2.tv_configchoose_province: TextView get() = p(this, R.id.tv_configchoose_province, TextView::class.java)

/**
 * tv_title_heading is the only view here that is not part of the province, city or area sets.
 */
val Activity.tv_title_heading: TextView get() = (this as b_2).tv_title_heading
val Fragment.tv_title_heading: TextView get() = (this as b_2).tv_title_heading

private inline val b_2.tv_title_heading: TextView get() = p(this, R.id.tv_title_heading, TextView::class.java)

val Activity.config_choose_area: LinearLayout get() = (this as b_2).config_choose_area
val Fragment.config_choose_area: LinearLayout get() = (this as b_2).config_choose_area

private inline val b_2.config_choose_area: LinearLayout get() = p(this, R.id.config_choose_area, LinearLayout::class.java)

val Activity.config_choose_city: LinearLayout get() = (this as b_2).config_choose_city
val Fragment.config_choose_city: LinearLayout get() = (this as b_2).config_choose_city

private inline val b_2.config_choose_city: LinearLayout get() = p(this, R.id.config_choose_city, LinearLayout::class.java)

val Activity.config_choose_province: LinearLayout get() = (this as b_2).config_choose_province
val Fragment.config_choose_province: LinearLayout get() = (this as b_2).config_choose_province

private inline val b_2.config_choose_province: LinearLayout get() = p(this, R.id.config_choose_province, LinearLayout::class.java)

/**
 * IconicsImageView comes from the iconics library. As with the other views, the class passed to p
 * matches the property's declared type.
 */
val Activity.iv_config_delete_area: IconicsImageView get() = (this as b_2).iv_config_delete_area
val Fragment.iv_config_delete_area: IconicsImageView get() = (this as b_2).iv_config_delete_area

private inline val b_2.iv_config_delete_area: IconicsImageView get() = p(this, R.id.iv_config_delete_area, IconicsImageView::class.java)

val Activity.iv_config_delete_city: IconicsImageView get() = (this as b_2).iv_config_delete_city
val Fragment.iv_config_delete_city: IconicsImageView get() = (this as b_2).iv_config_delete_city

private inline val b_2.iv_config_delete_city: IconicsImageView get() = p(this, R.id.iv_config_delete_city, IconicsImageView::class.java)

val Activity.iv_config_delete_province: IconicsImageView get() = (this as b_2).iv_config_delete_province
val Fragment.iv_config_delete_province: IconicsImageView get() = (this as b_2).iv_config_delete_province

private inline val b_2.iv_config_delete_province: IconicsImageView get() = p(this, R.id.iv_config_delete_province, IconicsImageView::class.java)

val Activity.tv_configchoose_area: TextView get() = (this as b_2).tv_configchoose_area
val Fragment.tv_configchoose_area: TextView get() = (this as b_2).tv_configchoose_area

private inline val b_2.tv_configchoose_area: TextView get() = p(this, R.id.tv_configchoose_area, TextView::class.java)

val Activity.tv_configchoose_city: TextView get() = (this as b_2).tv_configchoose_city
val Fragment.tv_configchoose_city: TextView get() = (this as b_2).tv_configchoose_city

private inline val b_2.tv_configchoose_city: TextView get() = p(this, R.id.tv_configchoose_city, TextView::class.java)

/**
 * These last public getters use the private b_2 getter declared near the top of the file.
 */
val Activity.tv_configchoose_province: TextView get() = (this as b_2).tv_configchoose_province
val Fragment.tv_configchoose_province: TextView get() = (this as b_2).tv_configchoose_province
