/*
 * Exposes the clearable edit text, app bar, collapsing toolbar layout, toolbar and toolbar title
 * as extension properties on Activity and Fragment. Each Activity and Fragment pair shares one
 * private helper on b_2 that names the id and view class given to p. To change a view's type, edit
 * only that helper's return type and its class argument.
 */
package ui.userprofile.views

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon

// The Activity or Fragment is cast to the kace host, which resolves the view by id.
val Activity.edittext get() = (this as b_2).getEdittext()
val Fragment.edittext get() = (this as b_2).getEdittext()

private fun b_2.getEdittext(): ClearableEditTextWithIcon = p(this, R.id.edittext, ClearableEditTextWithIcon::class.java)
val Activity.mainAppbar get() = (this as b_2).getMainAppbar()
val Fragment.mainAppbar get() = (this as b_2).getMainAppbar()

private fun b_2.getMainAppbar(): AppBarLayout = p(this, R.id.main_appbar, AppBarLayout::class.java)
/**
 * mainToolbar and tvToolbarTitle are also declared in ui.invcode.views, so a file importing both
 * packages must alias one of them to avoid an ambiguous reference.
 */
val Activity.mainToolbar get() = (this as b_2).getMainToolbar()
val Fragment.mainToolbar get() = (this as b_2).getMainToolbar()

private fun b_2.getMainToolbar(): Toolbar = p(this, R.id.main_toolbar, Toolbar::class.java)
val Activity.toolbarLayout get() = (this as b_2).getToolbarLayout()
val Fragment.toolbarLayout get() = (this as b_2).getToolbarLayout()

private fun b_2.getToolbarLayout(): CollapsingToolbarLayout = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
val Activity.tvToolbarTitle get() = (this as b_2).getTvToolbarTitle()
val Fragment.tvToolbarTitle get() = (this as b_2).getTvToolbarTitle()

private fun b_2.getTvToolbarTitle(): TextView = p(this, R.id.tv_toolbar_title, TextView::class.java)
