/*
 * Extension finders on View for the personal revise screen. Each passes its receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a, and returns that call's result unchanged.
 */
package app.view.revise

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * activity_revise_personal is passed as LinearLayout, and et_revise_personal is passed as
 * EditText.
 */
fun View.findActivityRevisePersonal()  = g_2.a(this, R.id.activity_revise_personal, LinearLayout::class.java)
fun View.findEtRevisePersonal()  = g_2.a(this, R.id.et_revise_personal, EditText::class.java)


/**
 * findMainAppBar, findMainToolbar and findToolbarLayout repeat app.view.mine's names, ids and
 * classes, so the import picks which one is used, and importing both needs an alias.
 */
fun View.findMainAppBar()  = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
fun View.findMainToolbar()  = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
fun View.findToolbarLayout()  = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
fun View.findTvMainTool()  = g_2.a(this, R.id.tv_main_tool, TextView::class.java)
fun View.findTvRevisePersonal()  = g_2.a(this, R.id.tv_revise_personal, TextView::class.java)
fun View.findTvRevisePersonalContentHint()  = g_2.a(this, R.id.tv_revise_personal_content_hint, TextView::class.java)
fun View.findTvRevisePersonalHead()  = g_2.a(this, R.id.tv_revise_personal_head, TextView::class.java)
fun View.findTvRevisePersonalHint()  = g_2.a(this, R.id.tv_revise_personal_hint, TextView::class.java)
