/*
 * Gives code holding a View typed access to widgets through extension properties, one per R.id
 * constant of the same name. Each getter is computed with no backing field: every read calls g_2.a
 * with the receiver view, the id and the class literal of its declared type, and returns the
 * result as that type. Types follow the name prefix: tv_ is TextView, et_ EditText, bt_ Button,
 * iv_ IconicsImageView from the Iconics library and ll_ LinearLayout.
 */
package app.view.entrust2

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The first eight TextView getters sit ahead of the rest, which run in name order;
 * tv_name_entrust_publish_area is at the end, away from its tv_name_ group, so find a property by
 * name rather than by position.
 */
val View.tv_name_entrust_publish_confirm: TextView get() = g_2.a(this, R.id.tv_name_entrust_publish_confirm, TextView::class.java)
val View.tv_name_entrust_publish_details: TextView get() = g_2.a(this, R.id.tv_name_entrust_publish_details, TextView::class.java)
val View.tv_name_entrust_publish_money: TextView get() = g_2.a(this, R.id.tv_name_entrust_publish_money, TextView::class.java)
val View.tv_name_entrust_publish_mousreal: TextView get() = g_2.a(this, R.id.tv_name_entrust_publish_mousreal, TextView::class.java)
val View.tv_name_entrust_publish_name: TextView get() = g_2.a(this, R.id.tv_name_entrust_publish_name, TextView::class.java)
val View.tv_name_entrust_publish_object: TextView get() = g_2.a(this, R.id.tv_name_entrust_publish_object, TextView::class.java)
val View.tv_name_entrust_publish_tags: TextView get() = g_2.a(this, R.id.tv_name_entrust_publish_tags, TextView::class.java)
val View.tv_pub_entrust_rent_tip: TextView get() = g_2.a(this, R.id.tv_pub_entrust_rent_tip, TextView::class.java)
/**
 * activity_publish_entrust has no prefix but is declared LinearLayout like the ll_ getters, and
 * its class literal matches that type.
 */
val View.activity_publish_entrust: LinearLayout get() = g_2.a(this, R.id.activity_publish_entrust, LinearLayout::class.java)
/**
 * Because a getter runs on each access, code that reads the same widget many times, such as in a
 * loop, calls g_2.a each time; holding the result in a local avoids the repeat calls.
 */
val View.bt_pub_ent_anyway: Button get() = g_2.a(this, R.id.bt_pub_ent_anyway, Button::class.java)
val View.bt_pub_ent_open: Button get() = g_2.a(this, R.id.bt_pub_ent_open, Button::class.java)
val View.et_content_entrust_publish_money: EditText get() = g_2.a(this, R.id.et_content_entrust_publish_money, EditText::class.java)
val View.et_content_entrust_publish_name: EditText get() = g_2.a(this, R.id.et_content_entrust_publish_name, EditText::class.java)
val View.et_entrust_publish_details: EditText get() = g_2.a(this, R.id.et_entrust_publish_details, EditText::class.java)
/**
 * The six iv_ getters pass IconicsImageView::class.java, so moving one of these widgets to a
 * different view type needs both the declared type and the literal changed.
 */
val View.iv_entrust_publish_area: IconicsImageView get() = g_2.a(this, R.id.iv_entrust_publish_area, IconicsImageView::class.java)
val View.iv_entrust_publish_describe: IconicsImageView get() = g_2.a(this, R.id.iv_entrust_publish_describe, IconicsImageView::class.java)
val View.iv_entrust_publish_money: IconicsImageView get() = g_2.a(this, R.id.iv_entrust_publish_money, IconicsImageView::class.java)
val View.iv_entrust_publish_mousreal: IconicsImageView get() = g_2.a(this, R.id.iv_entrust_publish_mousreal, IconicsImageView::class.java)
val View.iv_entrust_publish_name: IconicsImageView get() = g_2.a(this, R.id.iv_entrust_publish_name, IconicsImageView::class.java)
val View.iv_entrust_publish_object: IconicsImageView get() = g_2.a(this, R.id.iv_entrust_publish_object, IconicsImageView::class.java)
/**
 * ll_confirm_pub_entrust and ll_entrust_publish_confirm are different ids with different R.id
 * constants, despite the similar names.
 */
val View.ll_confirm_pub_entrust: LinearLayout get() = g_2.a(this, R.id.ll_confirm_pub_entrust, LinearLayout::class.java)
val View.ll_entrust_publish_area: LinearLayout get() = g_2.a(this, R.id.ll_entrust_publish_area, LinearLayout::class.java)
val View.ll_entrust_publish_confirm: LinearLayout get() = g_2.a(this, R.id.ll_entrust_publish_confirm, LinearLayout::class.java)
val View.ll_entrust_publish_money: LinearLayout get() = g_2.a(this, R.id.ll_entrust_publish_money, LinearLayout::class.java)
val View.ll_entrust_publish_mousreal: LinearLayout get() = g_2.a(this, R.id.ll_entrust_publish_mousreal, LinearLayout::class.java)
val View.ll_entrust_publish_name: LinearLayout get() = g_2.a(this, R.id.ll_entrust_publish_name, LinearLayout::class.java)
val View.ll_entrust_publish_object: LinearLayout get() = g_2.a(this, R.id.ll_entrust_publish_object, LinearLayout::class.java)
val View.ll_entrust_publish_tags: LinearLayout get() = g_2.a(this, R.id.ll_entrust_publish_tags, LinearLayout::class.java)
val View.tv_content_entrust_publish_area: TextView get() = g_2.a(this, R.id.tv_content_entrust_publish_area, TextView::class.java)
val View.tv_content_entrust_publish_confirm: TextView get() = g_2.a(this, R.id.tv_content_entrust_publish_confirm, TextView::class.java)
val View.tv_content_entrust_publish_mousreal: TextView get() = g_2.a(this, R.id.tv_content_entrust_publish_mousreal, TextView::class.java)
val View.tv_content_entrust_publish_object: TextView get() = g_2.a(this, R.id.tv_content_entrust_publish_object, TextView::class.java)
val View.tv_content_entrust_publish_tags: TextView get() = g_2.a(this, R.id.tv_content_entrust_publish_tags, TextView::class.java)
val View.tv_name_entrust_publish_area: TextView get() = g_2.a(this, R.id.tv_name_entrust_publish_area, TextView::class.java)
