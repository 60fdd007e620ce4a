/*
 * Exposes seven views of one layout as typed, read-only extension properties on both Activity and
 * Fragment. Each view has a private inline getter on b_2 that passes the receiver, an id from
 * com.velvonix.v2.R and the expected view class to p. Each view also has two public properties
 * that cast their receiver to b_2 and read that getter. Nothing is stored in this file, so every
 * read goes through p again.
 */
package app.ui.servicelist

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

// Cached view lookup shared by the Activity and Fragment accessors below.
private inline val b_2.mainAppbar : AppBarLayout get() = p(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement b_2, so only
 * Activity classes that do may read these properties.
 */
val Activity.mainAppbar : AppBarLayout get() = (this as b_2).mainAppbar

/**
 * The Fragment form takes the same path, so the Fragment itself, not its host Activity, must
 * implement b_2.
 */
val Fragment.mainAppbar : AppBarLayout get() = (this as b_2).mainAppbar

private inline val b_2.mainContent : CoordinatorLayout get() = p(this, R.id.main_content, CoordinatorLayout::class.java)

val Activity.mainContent : CoordinatorLayout get() = (this as b_2).mainContent

val Fragment.mainContent : CoordinatorLayout get() = (this as b_2).mainContent

private inline val b_2.mainToolbar : Toolbar get() = p(this, R.id.main_toolbar, Toolbar::class.java)

val Activity.mainToolbar : Toolbar get() = (this as b_2).mainToolbar

val Fragment.mainToolbar : Toolbar get() = (this as b_2).mainToolbar

private inline val b_2.sceneExtraBts : FrameLayout get() = p(this, R.id.scene_extra_bts, FrameLayout::class.java)

val Activity.sceneExtraBts : FrameLayout get() = (this as b_2).sceneExtraBts

val Fragment.sceneExtraBts : FrameLayout get() = (this as b_2).sceneExtraBts

private inline val b_2.toolbarLayout : CollapsingToolbarLayout get() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val Activity.toolbarLayout : CollapsingToolbarLayout get() = (this as b_2).toolbarLayout

val Fragment.toolbarLayout : CollapsingToolbarLayout get() = (this as b_2).toolbarLayout

private inline val b_2.tvFacilitatorBottom : TextView get() = p(this, R.id.tv_facilitator_bottom, TextView::class.java)

val Activity.tvFacilitatorBottom : TextView get() = (this as b_2).tvFacilitatorBottom

val Fragment.tvFacilitatorBottom : TextView get() = (this as b_2).tvFacilitatorBottom

private inline val b_2.tvProServiceListHead : TextView get() = p(this, R.id.tv_pro_service_list_head, TextView::class.java)

val Activity.tvProServiceListHead : TextView get() = (this as b_2).tvProServiceListHead

/**
 * Every pair in this file follows the same cast-and-delegate pattern, so adding a view means one
 * private b_2 getter plus its two public casts.
 */
val Fragment.tvProServiceListHead : TextView get() = (this as b_2).tvProServiceListHead
