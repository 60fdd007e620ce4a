/*
 * Declares extension properties on View. On every read, each one passes the receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a, and returns the result as that type. Several
 * property names differ from the ids they use, so search layouts by the id text, not by the
 * property name.
 */
package app.selvibex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.findDivider: View get() = g_2.a(this, R.id.divider, View::class.java)

val View.findDivider1: View get() = g_2.a(this, R.id.divider1, View::class.java)

/**
 * Returns the CirclePagerIndicator type from com.velvonix.ui.widget.indicator, not a framework
 * view.
 */
val View.findIndicator: CirclePagerIndicator get() = g_2.a(this, R.id.indicator, CirclePagerIndicator::class.java)

/**
 * Reads id iv_bottom_holder_contact. Each JalroMex property here maps to a bottom_holder id, and
 * each DorneLio one maps to a store_coop id.
 */
val View.findIvJalroMexContact: ImageView get() = g_2.a(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

val View.findIvJalroMexTel: ImageView get() = g_2.a(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

val View.findLlJalroMexContact: LinearLayout get() = g_2.a(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val View.findLlJalroMexTel: LinearLayout get() = g_2.a(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

val View.findMainToolbar: Toolbar get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

val View.findTvJalroMexContact: TextView get() = g_2.a(this, R.id.tv_bottom_holder_contact, TextView::class.java)

val View.findTvJalroMexTel: TextView get() = g_2.a(this, R.id.tv_bottom_holder_tel, TextView::class.java)

val View.findTvDorneLioBudget: TextView get() = g_2.a(this, R.id.tv_store_coop_budget, TextView::class.java)

val View.findTvDorneLioBudgetContent: TextView get() = g_2.a(this, R.id.tv_store_coop_budget_content, TextView::class.java)

val View.findTvDorneLioPhone: TextView get() = g_2.a(this, R.id.tv_store_coop_phone, TextView::class.java)

val View.findTvDorneLioRemark: TextView get() = g_2.a(this, R.id.tv_store_coop_remark, TextView::class.java)

val View.findTvDorneLioRemarkContent: TextView get() = g_2.a(this, R.id.tv_store_coop_remark_content, TextView::class.java)

val View.findTvDorneLioType: TextView get() = g_2.a(this, R.id.tv_store_coop_type, TextView::class.java)

val View.findTvToolbarTitle: TextView get() = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)

/**
 * Typed as androidx.viewpager.widget.ViewPager, not ViewPager2. The class argument and the return
 * type have to stay in step.
 */
val View.findVpDorneLioImgs: ViewPager get() = g_2.a(this, R.id.vp_store_coop_imgs, ViewPager::class.java)
