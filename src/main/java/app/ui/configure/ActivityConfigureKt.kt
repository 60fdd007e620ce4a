/*
 * Typed accessors for five views of a configure screen, each declared three ways: as an Activity
 * extension, a Fragment extension and a private extension on b_2. The public forms cast their
 * receiver to b_2 and call p with three arguments: the receiver itself, an id from
 * com.velvonix.v2.R and the expected view class. The private forms call p directly, because their
 * receiver is already a b_2. A receiver that does not implement b_2 makes the public forms throw
 * ClassCastException, so they work only from hosts that do.
 */
package app.ui.configure

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

/**
 * Nothing is cached in this function, so every call goes through p again; callers that touch the
 * view often can keep the returned reference.
 */
public fun Activity.findConfigureContainer(): LinearLayout
        = (this as b_2).p(this, R.id.ll_configure, LinearLayout::class.java)

/**
 * The Fragment itself is passed to p as the first argument, not its host activity, so the Fragment
 * must be a b_2 even when its activity already is.
 */
public fun Fragment.findConfigureContainerInFragment(): LinearLayout
        = (this as b_2).p(this, R.id.ll_configure, LinearLayout::class.java)

/**
 * The id and class here must stay in step with the two public forms above, since each of the three
 * repeats them literally.
 */
private fun b_2.findConfigureContainerInExtensions(): LinearLayout
        = p(this, R.id.ll_configure, LinearLayout::class.java)

public fun Activity.findAppBar(): AppBarLayout
        = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)

public fun Fragment.findAppBarInFragment(): AppBarLayout
        = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)

private fun b_2.findAppBarInExtensions(): AppBarLayout
        = p(this, R.id.main_appbar, AppBarLayout::class.java)

public fun Activity.findMainToolbar(): Toolbar
        = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)

public fun Fragment.findMainToolbarInFragment(): Toolbar
        = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)

private fun b_2.findMainToolbarInExtensions(): Toolbar
        = p(this, R.id.main_toolbar, Toolbar::class.java)

public fun Activity.findCollapsingToolbar(): CollapsingToolbarLayout
        = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

public fun Fragment.findCollapsingToolbarInFragment(): CollapsingToolbarLayout
        = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

private fun b_2.findCollapsingToolbarInExtensions(): CollapsingToolbarLayout
        = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

public fun Activity.findConfigHeadText(): TextView
        = (this as b_2).p(this, R.id.tv_config_activity_head, TextView::class.java)

public fun Fragment.findConfigHeadTextInFragment(): TextView
        = (this as b_2).p(this, R.id.tv_config_activity_head, TextView::class.java)

private fun b_2.findConfigHeadTextInExtensions(): TextView
        = p(this, R.id.tv_config_activity_head, TextView::class.java)
