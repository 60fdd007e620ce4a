/*
 * Gives any View typed accessors for the widgets of a home listing item. Each function hands its
 * receiver, one R.id constant and the expected widget class to g_2.a, and returns the result as
 * that class. The functions keep no state of their own and do not call each other, so they can be
 * called in any order.
 */
package vu

import android.view.View
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findBarrier(): androidx.constraintlayout.widget.Barrier = g_2.a(this, R.id.barrier, androidx.constraintlayout.widget.Barrier::class.java)

/**
 * In every accessor the return type and the class argument name the same widget class. Changing a
 * widget's type in the layout means changing both together.
 */
fun View.findHomeReferImage(): android.widget.ImageView = g_2.a(this, R.id.iv_home_refer_img, android.widget.ImageView::class.java)

fun View.findPlantHeaderMask(): android.widget.ImageView = g_2.a(this, R.id.iv_plant_img_header_mask, android.widget.ImageView::class.java)

fun View.findPlantPrice(): android.widget.TextView = g_2.a(this, R.id.iv_plant_price, android.widget.TextView::class.java)

fun View.findPlantVideoTag(): android.widget.ImageView = g_2.a(this, R.id.iv_plant_video_tag, android.widget.ImageView::class.java)

/**
 * The plain and _copy tag ids are distinct R.id constants, so findTag1 and findTag1Copy return
 * different widgets, and likewise for the other numbers.
 */
fun View.findTag1(): android.widget.ImageView = g_2.a(this, R.id.iv_tag_1, android.widget.ImageView::class.java)

fun View.findTag1Copy(): android.widget.ImageView = g_2.a(this, R.id.iv_tag_1_copy, android.widget.ImageView::class.java)

fun View.findTag2(): android.widget.ImageView = g_2.a(this, R.id.iv_tag_2, android.widget.ImageView::class.java)

fun View.findTag2Copy(): android.widget.ImageView = g_2.a(this, R.id.iv_tag_2_copy, android.widget.ImageView::class.java)

fun View.findTag3(): android.widget.ImageView = g_2.a(this, R.id.iv_tag_3, android.widget.ImageView::class.java)

fun View.findTag3Copy(): android.widget.ImageView = g_2.a(this, R.id.iv_tag_3_copy, android.widget.ImageView::class.java)

fun View.findTag4Copy(): android.widget.ImageView = g_2.a(this, R.id.iv_tag_4_copy, android.widget.ImageView::class.java)

/**
 * The container is typed as ConstraintLayout, so switching that element to another layout class in
 * XML also means editing the return type and class argument here.
 */
fun View.findFactoryListContainer(): androidx.constraintlayout.widget.ConstraintLayout = g_2.a(this, R.id.ll_factory_list_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)

fun View.findHomeReferInfo(): android.widget.LinearLayout = g_2.a(this, R.id.ll_home_refer_info, android.widget.LinearLayout::class.java)

/**
 * FlexboxLayout comes from the Google flexbox library and wraps its children onto further lines
 * when a row runs out of space.
 */
fun View.findHomeReferTagContainer(): com.google.android.flexbox.FlexboxLayout = g_2.a(this, R.id.ll_home_refer_tag_container, com.google.android.flexbox.FlexboxLayout::class.java)

fun View.findOperationContainer(): android.widget.LinearLayout = g_2.a(this, R.id.ll_operation_container, android.widget.LinearLayout::class.java)

/**
 * The remaining accessors all return TextView and differ only in the id they pass.
 */
fun View.findHomeReferAddress(): android.widget.TextView = g_2.a(this, R.id.tv_home_refer_address, android.widget.TextView::class.java)

fun View.findHomeReferArea(): android.widget.TextView = g_2.a(this, R.id.tv_home_refer_area, android.widget.TextView::class.java)

fun View.findHomeReferBuildTitle(): android.widget.TextView = g_2.a(this, R.id.tv_home_refer_build_title, android.widget.TextView::class.java)

fun View.findHomeReferBuildType(): android.widget.TextView = g_2.a(this, R.id.tv_home_refer_build_type, android.widget.TextView::class.java)

fun View.findHomeReferPrice(): android.widget.TextView = g_2.a(this, R.id.tv_home_refer_price, android.widget.TextView::class.java)

fun View.findHomeReferTime(): android.widget.TextView = g_2.a(this, R.id.tv_home_refer_time, android.widget.TextView::class.java)

fun View.findHomeReferType(): android.widget.TextView = g_2.a(this, R.id.tv_home_refer_type, android.widget.TextView::class.java)
