/*
 * Exposes widgets of the store details form as extension properties on View, built like the other
 * view files: each getter passes the receiver, an id and a widget class to g_2.a on every read.
 * Fields are typed by role, so the budget, phone and remark inputs come back as EditText while the
 * store name, location and coop type content come back as TextView.
 */
package dornelio

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.kanyun.kace.g_2

//设置铺设信息
val View.findStoreNameText get() = g_2.a(this, R.id.tv_store_name, TextView::class.java)
val View.findStoreLocationText get() = g_2.a(this, R.id.tv_store_location, TextView::class.java)
val View.findStoreImage get() = g_2.a(this, R.id.iv_store_img, ImageView::class.java)
val View.findCoopTypeLayout get() = g_2.a(this, R.id.ll_store_coop_type, LinearLayout::class.java)
val View.findCoopTypeContentText get() = g_2.a(this, R.id.tv_store_coop_type_content, TextView::class.java)
val View.findCoopBudgetLayout get() = g_2.a(this, R.id.ll_store_coop_budget, LinearLayout::class.java)
val View.findCoopBudgetContentEdit get() = g_2.a(this, R.id.ed_store_coop_budget_content, EditText::class.java)
val View.findCoopPhoneLayout get() = g_2.a(this, R.id.ll_store_coop_phone, LinearLayout::class.java)
val View.findCoopPhoneContentEdit get() = g_2.a(this, R.id.ed_store_coop_phone_content, EditText::class.java)
val View.findImageContainer get() = g_2.a(this, R.id.fr_image_container, FrameLayout::class.java)
val View.findSelectContactImage get() = g_2.a(this, R.id.iv_select_contact, ImageView::class.java)
val View.findCoopRemarkEdit get() = g_2.a(this, R.id.et_store_coop_remark, EditText::class.java)
/**
 * R.id.main_toolbar is also read by findMainToolbar in mainlayout, so both properties reach the
 * same id and which toolbar comes back depends on the receiver view.
 */
val View.findStoreToolbar get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
/**
 * Shares R.id.tv_toolbar_title with findToolbarTitle in mainlayout, so a change to that id affects
 * both.
 */
val View.findStoreToolbarTitle get() = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
val View.findStoreCommentAddButton get() = g_2.a(this, R.id.bt_store_comment_add, Button::class.java)
val View.findDivider get() = g_2.a(this, R.id.divider, View::class.java)
