/*
 * Exposes each view of the government list layout as an extension property on any Activity or
 * Fragment. Each public getter casts its receiver to b_2 and reads a private b_2 property of the
 * same name, which passes the receiver, a layout id constant and the expected view class to p. The
 * cast is not checked at compile time, so an Activity or Fragment that does not implement b_2
 * throws ClassCastException on first access.
 */
package app.government.views

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

// Cached view lookups for the government list layout; the Activity and Fragment
// receivers are cast to the view cache and resolve through the private accessors.

val <A : Activity> A.mainAppbar: AppBarLayout
    get() = (this as b_2).mainAppbar

/**
 * The Fragment getter goes through the same private accessor as the Activity one, so both
 * receivers use the same id and view class.
 */
val <F : Fragment> F.mainAppbar: AppBarLayout
    get() = (this as b_2).mainAppbar

/**
 * Each property read makes a new call to p, because nothing in this file stores the result in a
 * field.
 */
private val b_2.mainAppbar: AppBarLayout
    get() = p(this, R.id.main_appbar, AppBarLayout::class.java)

val <A : Activity> A.mainContent: CoordinatorLayout
    get() = (this as b_2).mainContent

val <F : Fragment> F.mainContent: CoordinatorLayout
    get() = (this as b_2).mainContent

private val b_2.mainContent: CoordinatorLayout
    get() = p(this, R.id.main_content, CoordinatorLayout::class.java)

val <A : Activity> A.mainToolbar: Toolbar
    get() = (this as b_2).mainToolbar

val <F : Fragment> F.mainToolbar: Toolbar
    get() = (this as b_2).mainToolbar

private val b_2.mainToolbar: Toolbar
    get() = p(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * Declaring the type as FrameLayout gives callers that static type, so they need no cast of their
 * own.
 */
val <A : Activity> A.sceneExtraBts: FrameLayout
    get() = (this as b_2).sceneExtraBts

val <F : Fragment> F.sceneExtraBts: FrameLayout
    get() = (this as b_2).sceneExtraBts

private val b_2.sceneExtraBts: FrameLayout
    get() = p(this, R.id.scene_extra_bts, FrameLayout::class.java)

val <A : Activity> A.toolbarLayout: CollapsingToolbarLayout
    get() = (this as b_2).toolbarLayout

val <F : Fragment> F.toolbarLayout: CollapsingToolbarLayout
    get() = (this as b_2).toolbarLayout

private val b_2.toolbarLayout: CollapsingToolbarLayout
    get() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val <A : Activity> A.tvGovBottom: TextView
    get() = (this as b_2).tvGovBottom

val <F : Fragment> F.tvGovBottom: TextView
    get() = (this as b_2).tvGovBottom

private val b_2.tvGovBottom: TextView
    get() = p(this, R.id.tv_gov_bottom, TextView::class.java)

val <A : Activity> A.tvGovListHead: TextView
    get() = (this as b_2).tvGovListHead

val <F : Fragment> F.tvGovListHead: TextView
    get() = (this as b_2).tvGovListHead

/**
 * The property name and the id differ here: tvGovListHead reads R.id.tv_gov_mitavel_head, so
 * renaming the property leaves the lookup unchanged, and a change to the id must be made on this
 * line.
 */
private val b_2.tvGovListHead: TextView
    get() = p(this, R.id.tv_gov_mitavel_head, TextView::class.java)
