/*
 * Extension properties that give any View typed access to the widgets of the advert-publishing
 * layout. Each getter passes its receiver, an id from the imported R and the class it expects to
 * g_2.a, then returns that result as the declared type. The getters share no state and need no
 * call order. None has a backing field, so every read repeats the call, and a value read often is
 * best kept in a local.
 */
package app.advert.publish

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.g_2

/**
 * This file uses the advertise component's R, so ids resolve against that module rather than
 * com.velvonix.v2.
 */
val View.ed_adv_title: EditText
    get() = g_2.a(this, R.id.ed_adv_title, EditText::class.java)

/**
 * The class passed in must name the same type the property declares, here the library's
 * AutoSetEditText rather than a plain EditText. If this widget's type changes, the declared type
 * and the class argument have to change together.
 */
val View.et_pub_adver_time: AutoSetEditText
    get() = g_2.a(this, R.id.et_pub_adver_time, AutoSetEditText::class.java)

val View.ll_pub_adver_city: LinearLayout
    get() = g_2.a(this, R.id.ll_pub_adver_city, LinearLayout::class.java)

val View.ll_pub_adver_img: LinearLayout
    get() = g_2.a(this, R.id.ll_pub_adver_img, LinearLayout::class.java)

val View.ll_pub_adver_img_container: FrameLayout
    get() = g_2.a(this, R.id.ll_pub_adver_img_container, FrameLayout::class.java)

val View.ll_pub_adver_img_content_container: FrameLayout
    get() = g_2.a(this, R.id.ll_pub_adver_img_content_container, FrameLayout::class.java)

val View.ll_pub_adver_money: LinearLayout
    get() = g_2.a(this, R.id.ll_pub_adver_money, LinearLayout::class.java)

val View.ll_pub_adver_platform: LinearLayout
    get() = g_2.a(this, R.id.ll_pub_adver_platform, LinearLayout::class.java)

val View.ll_pub_adver_province: LinearLayout
    get() = g_2.a(this, R.id.ll_pub_adver_province, LinearLayout::class.java)

val View.ll_pub_adver_time: LinearLayout
    get() = g_2.a(this, R.id.ll_pub_adver_time, LinearLayout::class.java)

val View.ll_pub_adver_title: LinearLayout
    get() = g_2.a(this, R.id.ll_pub_adver_title, LinearLayout::class.java)

val View.main_content: LinearLayout
    get() = g_2.a(this, R.id.main_content, LinearLayout::class.java)

val View.nsc_parent: NestedScrollView
    get() = g_2.a(this, R.id.nsc_parent, NestedScrollView::class.java)

val View.scene_container: FrameLayout
    get() = g_2.a(this, R.id.scene_container, FrameLayout::class.java)

/**
 * toolbar is also declared with the same name and receiver in app.meet.apply2 and
 * app.search.global. Each is a separate top-level property of its own package, so a file that
 * imports two of them by simple name does not compile unless one is renamed with import ... as.
 */
val View.toolbar: Toolbar
    get() = g_2.a(this, R.id.toolbar, Toolbar::class.java)

val View.tv_facilitator_auth_head: TextView
    get() = g_2.a(this, R.id.tv_facilitator_auth_head, TextView::class.java)

val View.tv_pub_adver_city: TextView
    get() = g_2.a(this, R.id.tv_pub_adver_city, TextView::class.java)

val View.tv_pub_adver_money: TextView
    get() = g_2.a(this, R.id.tv_pub_adver_money, TextView::class.java)

val View.tv_pub_adver_platform: TextView
    get() = g_2.a(this, R.id.tv_pub_adver_platform, TextView::class.java)

val View.tv_pub_adver_province: TextView
    get() = g_2.a(this, R.id.tv_pub_adver_province, TextView::class.java)

val View.tv_pub_adver_tip: TextView
    get() = g_2.a(this, R.id.tv_pub_adver_tip, TextView::class.java)

val View.tv_publish_adv: TextView
    get() = g_2.a(this, R.id.tv_publish_adv, TextView::class.java)
