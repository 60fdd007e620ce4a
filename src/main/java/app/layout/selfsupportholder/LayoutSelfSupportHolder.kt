/*
 * Gives Activities and Fragments one typed ImageView getter; the receiver is cast to
 * AndroidExtensionsBase, which throws ClassCastException if the host does not implement it, and
 * then findViewByIdCached is called with this id.
 */
package app.layout.selfsupportholder

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.ivSelfSupportPlantdetail: ImageView get() = (this as AndroidExtensionsBase).ivSelfSupportPlantdetail

public val Fragment.ivSelfSupportPlantdetail: ImageView get()= (this as AndroidExtensionsBase).ivSelfSupportPlantdetail

private inline val AndroidExtensionsBase.ivSelfSupportPlantdetail: ImageView get() = findViewByIdCached(this, com.velvonix.v2.R.id.iv_self_support_plantdetail, ImageView::class.java)
