/*
 * Exposes the banner ImageView to activities and fragments by casting each host to
 * AndroidExtensionsBase and looking up iv_banner_img through findViewByIdCached.
 */
package ui.plant_banner_normal

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.findBannerImage : ImageView get() = (this as AndroidExtensionsBase).findBannerImage
val Fragment.findBannerImage : ImageView get() = (this as AndroidExtensionsBase).findBannerImage
private val AndroidExtensionsBase.findBannerImage : ImageView get() = findViewByIdCached(this, R.id.iv_banner_img, ImageView::class.java)
