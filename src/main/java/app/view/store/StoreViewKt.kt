/*
 * Extension finders on View for the store comment screen, each forwarding its receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a.
 */
package app.view.store

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.zhy.view.flowlayout.TagFlowLayout

fun View.findBtStoreCommentAdd()  = g_2.a(this, R.id.bt_store_comment_add, Button::class.java)
/**
 * This findDivider reads com.velvonix.v2.R, while the finder of the same name in app.view.pay
 * reads the svideo video module's R.
 */
fun View.findDivider()  = g_2.a(this, R.id.divider, View::class.java)
fun View.findEtStoreComment()  = g_2.a(this, R.id.et_store_comment, EditText::class.java)
/**
 * TagFlowLayout comes from the com.zhy flowlayout library.
 */
fun View.findFlCommentTag()  = g_2.a(this, R.id.fl_comment_tag, TagFlowLayout::class.java)
fun View.findIvStoreImg()  = g_2.a(this, R.id.iv_store_img, ImageView::class.java)
/**
 * findMainToolbar and findTvToolbarTitle are also declared in app.view.usercenter with the same
 * ids and classes.
 */
fun View.findMainToolbar()  = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
fun View.findTvCommentWordNum()  = g_2.a(this, R.id.tv_comment_word_num, TextView::class.java)
fun View.findTvStoreLocation()  = g_2.a(this, R.id.tv_store_location, TextView::class.java)
fun View.findTvStoreName()  = g_2.a(this, R.id.tv_store_name, TextView::class.java)
fun View.findTvToolbarTitle()  = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
