/*
 * Gives any View typed access to six sections (basicMating, description, discount, otherInfo,
 * planningCon and tenderInvPro) through three properties each: a LinearLayout container, a name
 * TextView and a content TextView. Every getter passes the receiver, an id from com.velvonix.v2.R
 * and the matching class to g_2.a. Because the getters are computed, nothing is cached between
 * reads.
 */
package app.ui.government2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/*** Android Extensions*/

val View.basicMatingContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_government_basicMating, LinearLayout::class.java)
/**
 * Container ids follow ll_government_ plus the section key, the same key that the matching Content
 * and Name properties use. Renaming a section therefore means changing all three ids together.
 */
val View.descriptionContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_government_description, LinearLayout::class.java)
val View.discountContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_government_discount, LinearLayout::class.java)
val View.otherInfoContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_government_otherInfo, LinearLayout::class.java)
val View.planningConContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_government_planningCon, LinearLayout::class.java)
val View.tenderInvProContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_government_tenderInvPro, LinearLayout::class.java)
/**
 * Content ids follow tv_content_government_ plus the section key, and Name ids follow
 * tv_name_government_ plus the key. All of them are declared TextView, so if the widget under one
 * of these ids changes, its class argument and declared type must change with it.
 */
val View.basicMatingContent: TextView
    get() = g_2.a(this, R.id.tv_content_government_basicMating, TextView::class.java)
val View.descriptionContent: TextView
    get() = g_2.a(this, R.id.tv_content_government_description, TextView::class.java)
val View.discountContent: TextView
    get() = g_2.a(this, R.id.tv_content_government_discount, TextView::class.java)
val View.otherInfoContent: TextView
    get() = g_2.a(this, R.id.tv_content_government_otherInfo, TextView::class.java)
val View.planningConContent: TextView
    get() = g_2.a(this, R.id.tv_content_government_planningCon, TextView::class.java)
val View.tenderInvProContent: TextView
    get() = g_2.a(this, R.id.tv_content_government_tenderInvPro, TextView::class.java)
val View.basicMatingName: TextView
    get() = g_2.a(this, R.id.tv_name_government_basicMating, TextView::class.java)
val View.descriptionName: TextView
    get() = g_2.a(this, R.id.tv_name_government_description, TextView::class.java)
val View.discountName: TextView
    get() = g_2.a(this, R.id.tv_name_government_discount, TextView::class.java)
val View.otherInfoName: TextView
    get() = g_2.a(this, R.id.tv_name_government_otherInfo, TextView::class.java)
val View.planningConName: TextView
    get() = g_2.a(this, R.id.tv_name_government_planningCon, TextView::class.java)
val View.tenderInvProName: TextView
    get() = g_2.a(this, R.id.tv_name_government_tenderInvPro, TextView::class.java)
