/*
 * Resolves the ImageView iv_content_detail for an Activity or Fragment. It casts the host to
 * AndroidExtensionsBase, which throws ClassCastException for hosts lacking it, then calls
 * findViewByIdCached with the host as owner.
 */
package views.image

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getContentDetailImage(): ImageView = (this as AndroidExtensionsBase).getContentDetailImage()

fun Fragment.getContentDetailImage(): ImageView {
    return (this as AndroidExtensionsBase).getContentDetailImage()
}

private fun AndroidExtensionsBase.getContentDetailImage(): ImageView {
    return findViewByIdCached(this, R.id.iv_content_detail, ImageView::class.java)
}
