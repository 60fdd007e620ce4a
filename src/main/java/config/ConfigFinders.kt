/*
 * Typed lookups for the config screen, its collapsing app bar included, resolving ids from
 * com.velvonix.v2.R. Each one returns null when the receiver's subtree lacks the id.
 */
package config

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Has the same name as about's findToolbar but searches main_toolbar, so importing both
 * unqualified makes the call ambiguous.
 */
fun View.findToolbar() = findViewById<Toolbar>(R.id.main_toolbar)

fun View.findAppBarLayout() = findViewById<AppBarLayout>(R.id.main_appbar)

fun View.findCollapsingToolbarLayout() = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)

fun View.findSubscribeHeadText() = findViewById<TextView>(R.id.tv_config_subcribe_head)

fun View.findSubscribeCommitText() = findViewById<TextView>(R.id.tv_config_subcribe_commit)

fun View.findConfigContainerLayout() = findViewById<LinearLayout>(R.id.ll_config_container)

fun View.findChooseLayout() = findViewById<LinearLayout>(R.id.activity_configure_choose)

fun View.findChooseConfirmLayout() = findViewById<LinearLayout>(R.id.config_choose_confirm)
