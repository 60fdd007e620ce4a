/*
 * Gives Activity and Fragment typed access to six views of a collapsing-toolbar screen with a tab
 * strip and a rich-text body. Each property casts its receiver to AndroidExtensionsBase and
 * forwards to a file-private helper that calls findViewByIdCached with one R.id and one class. The
 * Activity and Fragment versions of a property share that helper, so both look up the same id. The
 * properties hold no state; each read goes through findViewByIdCached again.
 */
package app.view.govdetailmore

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.richText.RichTextView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

val Activity.mainAppbar: AppBarLayout
    get() {
        // Every getter here makes this same unchecked cast, so an Activity or Fragment that does
        // not implement AndroidExtensionsBase compiles fine and only throws ClassCastException on
        // its first read.
        return getMainAppBar(this as AndroidExtensionsBase)
    }

val Fragment.mainAppbar: AppBarLayout
    get() {
        return getMainAppBar(this as AndroidExtensionsBase)
    }

private fun getMainAppBar(androidExtensionsBase: AndroidExtensionsBase): AppBarLayout {
    // The receiver is passed twice: once as the object the call runs on and once as the argument
    // findViewByIdCached takes as the owner to search.
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.main_appbar, AppBarLayout::class.java)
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

val Activity.tblGovHead: TabLayout
    get() {
        return getTblGovHead(this as AndroidExtensionsBase)
    }

val Fragment.tblGovHead: TabLayout
    get() {
        return getTblGovHead(this as AndroidExtensionsBase)
    }

private fun getTblGovHead(androidExtensionsBase: AndroidExtensionsBase): TabLayout {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.tbl_gov_head, TabLayout::class.java)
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

val Activity.tvContent: RichTextView
    get() {
        return getTvContent(this as AndroidExtensionsBase)
    }

val Fragment.tvContent: RichTextView
    get() {
        return getTvContent(this as AndroidExtensionsBase)
    }

private fun getTvContent(androidExtensionsBase: AndroidExtensionsBase): RichTextView {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.tv_content, RichTextView::class.java)
}

val Activity.tvGarreTraMoreHead: TextView
    get() {
        return getTvGarreTraMoreHead(this as AndroidExtensionsBase)
    }

val Fragment.tvGarreTraMoreHead: TextView
    get() {
        return getTvGarreTraMoreHead(this as AndroidExtensionsBase)
    }

private fun getTvGarreTraMoreHead(androidExtensionsBase: AndroidExtensionsBase): TextView {
    // The id is tv_gov_beldania_more_head, whose name does not match the property, so renaming the
    // property leaves the bound view unchanged, and changing the id in the layout means editing
    // only this line.
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.tv_gov_beldania_more_head, TextView::class.java)
}
