/*
 * Looks up two detail container layouts by id beneath a receiver view, searching the hierarchy
 * afresh on every call.
 */
package ui.detail

import android.view.View
import android.widget.LinearLayout
import com.velvonix.v2.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.findDetailTitleContainer(): LinearLayout {
    return findViewById(R.id.detail_title_container)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findDetailParentContainer(): LinearLayout {
    return findViewById(R.id.ll_detail_parent_container)
}
