/*
 * Finds the tag_flow TagFlowLayout from an Activity or a Fragment by casting it to b_2 and calling
 * p with the id and class. A receiver that is not a b_2 throws ClassCastException.
 */
package app.ui.tagflow

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.zhy.view.flowlayout.TagFlowLayout

private fun b_2.findTagFlowInHolder(): TagFlowLayout {
    return p(this, R.id.tag_flow, TagFlowLayout::class.java)
}

fun Activity.findTagFlowInActivity(): TagFlowLayout {
    return (this as b_2).findTagFlowInHolder()
}

fun Fragment.findTagFlowInFragment(): TagFlowLayout {
    return (this as b_2).findTagFlowInHolder()
}
