/*
 * Gives Activity and Fragment a getter for the main_content CoordinatorLayout. Each receiver is
 * cast to AndroidExtensionsBase, which throws on mismatch, and then resolved through
 * findViewByIdCached.
 */
package app.mainlayout

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getMainContent(): CoordinatorLayout {
    return findMainContent(this as AndroidExtensionsBase)
}

fun Fragment.getMainContent(): CoordinatorLayout {
    return findMainContent(this as AndroidExtensionsBase)
}

private fun findMainContent(base: AndroidExtensionsBase): CoordinatorLayout {
    return base.findViewByIdCached<CoordinatorLayout>(base, R.id.main_content, CoordinatorLayout::class.java)
}
