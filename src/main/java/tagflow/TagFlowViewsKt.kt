/*
 * Finds the view with id tag_flow inside this view through findViewByIdCached, typed as
 * TagFlowLayout.
 */
package tagflow

import android.view.View
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached
import com.zhy.view.flowlayout.TagFlowLayout

fun View.findTagFlowLayout(): TagFlowLayout {
     return findViewByIdCached(this, R.id.tag_flow, TagFlowLayout::class.java)
}
