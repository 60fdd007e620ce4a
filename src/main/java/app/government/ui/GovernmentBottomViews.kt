/*
 * Gives Activity and Fragment code typed access to two LinearLayout containers of the government
 * bottom layout. Each getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private property that calls findViewByIdCached.
 */
package app.government.ui

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view lookups for the views of layout_government_bottom.
 */

private inline val AndroidExtensionsBase.detailTitleContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.detail_title_container, LinearLayout::class.java)

fun Activity.getDetailTitleContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).detailTitleContainer
}

fun Fragment.getDetailTitleContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).detailTitleContainer
}

private inline val AndroidExtensionsBase.detailParentContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_detail_parent_container, LinearLayout::class.java)

/**
 * This getter uses ll_detail_parent_container, whose prefix differs from detail_title_container
 * above. Renaming either id in the layout means updating its property here.
 */
fun Activity.getDetailParentContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).detailParentContainer
}

fun Fragment.getDetailParentContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).detailParentContainer
}
