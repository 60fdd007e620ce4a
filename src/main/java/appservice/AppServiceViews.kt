/*
 * Extension properties on View that expose the typed widgets of an app-service item. Each getter
 * passes the receiver, one R.id resource and the declared widget class to g_2.a. These are
 * computed properties with no backing field, so nothing is cached and every read makes a fresh
 * call.
 */
package appservice

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.service_tag_layout: FrameLayout
    get() = g_2.a(this, R.id.fr_app_service_tag, FrameLayout::class.java)

val View.service_avatar_view: ImageView
    get() = g_2.a(this, R.id.iv_app_service_avatar, ImageView::class.java)

val View.service_location_view: TextView
    get() = g_2.a(this, R.id.iv_app_service_location, TextView::class.java)

val View.service_title_view: TextView
    get() = g_2.a(this, R.id.iv_app_service_title, TextView::class.java)

/**
 * The class argument always matches the declared property type, here RadioButton.
 */
val View.app_select_radio: RadioButton
    get() = g_2.a(this, R.id.rb_app_select, RadioButton::class.java)

/**
 * Advantage and remark each come as a label and content pair of TextViews with separate ids.
 */
val View.advantage_view: TextView
    get() = g_2.a(this, R.id.tv_apply_advantage, TextView::class.java)

val View.advantage_content_view: TextView
    get() = g_2.a(this, R.id.tv_apply_advantage_content, TextView::class.java)

val View.remark_view: TextView
    get() = g_2.a(this, R.id.tv_apply_remark, TextView::class.java)

val View.remark_content_view: TextView
    get() = g_2.a(this, R.id.tv_apply_remark_content, TextView::class.java)
