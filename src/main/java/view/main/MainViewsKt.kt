/*
 * Provides typed View extension properties for ids in com.velvonix.v2.R used by the main screen:
 * an app bar with a collapsing toolbar, a comment section and a fragment container. Each getter
 * calls g_2.a with the receiver, the id and its declared class and returns the result.
 */
package view.main

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * main_toolbar, main_appbar and toolbar_layout are also declared in view.scene with the same ids
 * from com.velvonix.v2.R. A file that imports both packages cannot use these names unqualified.
 */
val View.main_toolbar: Toolbar
    get() {
        return g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
}

val View.main_appbar: AppBarLayout
    get() {
        return g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)
    }

val View.toolbar_layout: CollapsingToolbarLayout
    get() {
        // Typed as CollapsingToolbarLayout, the same type that view.scene uses for this id.
        return g_2.a(this,R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

val View.tv_comment_list_title: TextView
    get() {
        return g_2.a(this,R.id.tv_comment_list_title, TextView::class.java)
}

val View.user_comment: LinearLayout
    get() {
        return g_2.a(this,R.id.user_comment, LinearLayout::class.java)
    }

val View.ll_add_comment: LinearLayout
    get() {
        return g_2.a(this,R.id.ll_add_comment, LinearLayout::class.java)
    }

val View.tv_add_comment: TextView
    get() {
        return g_2.a(this,R.id.tv_add_comment, TextView::class.java)
    }

val View.frag_replace: FrameLayout
    get() {
        // No backing field, so this getter calls g_2.a on every read.
        return g_2.a(this,R.id.frag_replace, FrameLayout::class.java)
    }
