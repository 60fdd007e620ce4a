/*
 * Gives Activity and Fragment typed access to six views of a screen made of a coordinator root, an
 * app bar, a collapsing toolbar, a header text and a content frame. Every property casts its
 * receiver to AndroidExtensionsBase and forwards to a file-private helper that calls
 * findViewByIdCached with one id and class, so both receiver kinds resolve the same ids. The
 * app.view.govdetailmore package declares mainAppbar, mainToolbar and toolbarLayout too, with the
 * same ids. Which one a caller gets depends on its imports, and importing both by name in one file
 * is ambiguous.
 */
package app.view.minepub

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

val Activity.frContent: FrameLayout
    get() {
        return getFrContent(this as AndroidExtensionsBase)
    }

val Fragment.frContent: FrameLayout
    get() {
        return getFrContent(this as AndroidExtensionsBase)
    }

private fun getFrContent(androidExtensionsBase: AndroidExtensionsBase): FrameLayout {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.fr_content, FrameLayout::class.java)
}

val Activity.mainAppbar: AppBarLayout
    get() {
        return getMainAppBar(this as AndroidExtensionsBase)
    }

val Fragment.mainAppbar: AppBarLayout
    get() {
        return getMainAppBar(this as AndroidExtensionsBase)
    }

/**
 * Because this helper is private, it does not clash with the same-named helpers in the
 * govdetailmore file; Kotlin limits a private top-level function to its own file.
 */
private fun getMainAppBar(androidExtensionsBase: AndroidExtensionsBase): AppBarLayout {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.main_appbar, AppBarLayout::class.java)
}

val Activity.mainContent: CoordinatorLayout
    get() {
        return getMainContent(this as AndroidExtensionsBase)
    }

val Fragment.mainContent: CoordinatorLayout
    get() {
        return getMainContent(this as AndroidExtensionsBase)
    }

private fun getMainContent(androidExtensionsBase: AndroidExtensionsBase): CoordinatorLayout {
    // The class literal and the property type are written separately. If one changes without the
    // other, the property's declared type disagrees with the class the lookup is asked for.
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.main_content, CoordinatorLayout::class.java)
}

val Activity.mainToolbar: Toolbar
    get() {
        return getMainToolbar(this as AndroidExtensionsBase)
    }

val Fragment.mainToolbar: Toolbar
    get() {
        return getMainToolbar(this as AndroidExtensionsBase)
    }

private fun getMainToolbar(androidExtensionsBase: AndroidExtensionsBase): Toolbar {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)
}

val Activity.toolbarLayout: CollapsingToolbarLayout
    get() {
        return getToolbarLayout(this as AndroidExtensionsBase)
    }

val Fragment.toolbarLayout: CollapsingToolbarLayout
    get() {
        return getToolbarLayout(this as AndroidExtensionsBase)
    }

private fun getToolbarLayout(androidExtensionsBase: AndroidExtensionsBase): CollapsingToolbarLayout {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

val Activity.tvMinePubHead: TextView
    get() {
        return getTvMinePubHead(this as AndroidExtensionsBase)
    }

val Fragment.tvMinePubHead: TextView
    get() {
        return getTvMinePubHead(this as AndroidExtensionsBase)
    }

private fun getTvMinePubHead(androidExtensionsBase: AndroidExtensionsBase): TextView {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.tv_mine_pub_head, TextView::class.java)
}
