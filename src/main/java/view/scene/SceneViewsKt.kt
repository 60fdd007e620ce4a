/*
 * Declares View extension properties for ids in com.velvonix.v2.R used by a scene layout,
 * including a CoordinatorLayout, an app bar with a collapsing toolbar, two TextViews and a
 * FrameLayout. Each getter forwards the receiver, the id and its declared class to g_2.a.
 */
package view.scene

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * This has the same name, id and type as main_appbar in view.main, so the import decides which of
 * the two a call site uses.
 */
val View.main_appbar: AppBarLayout
    get() {
        return g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
}

val View.tv_gov_mitavel_head: TextView
    get() {
        return g_2.a(this, R.id.tv_gov_mitavel_head, TextView::class.java)
}

val View.tv_gov_bottom: TextView
    get() {
        return g_2.a(this, R.id.tv_gov_bottom, TextView::class.java)
}

val View.toolbar_layout: CollapsingToolbarLayout
    get() {
        return g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

val View.main_toolbar: Toolbar
    get() {
        return g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
}

val View.main_content: CoordinatorLayout
    get() {
        return g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
}

val View.scene_extra_bts: FrameLayout
    get() {
        return g_2.a(this, R.id.scene_extra_bts, FrameLayout::class.java)
}
