// Synthetic accessors of layout activity_watch_large_image on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_watch_large_image

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Each read casts the Activity to AndroidExtensionsBase and asks it for the ImageView with id
 * iv_download. Nothing is stored in the property.
 */
val Activity.iv_download: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_download, ImageView::class.java)

val Fragment.iv_download: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_download, ImageView::class.java)

val Activity.tv_url_index: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_url_index, TextView::class.java)

val Fragment.tv_url_index: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_url_index, TextView::class.java)

/**
 * Returned as the androidx ViewPager, so adapter and page-change listeners go on this object.
 * Nothing here ties the page to tv_url_index; the caller updates both.
 */
val Activity.vp_largeImage: ViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_largeImage, ViewPager::class.java)

val Fragment.vp_largeImage: ViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_largeImage, ViewPager::class.java)

/**
 * File-private, so the same helper name repeats in each accessor file without clashing.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
