/*
 * Gives typed getters for the large-image screen: a download icon, a URL index label and the image
 * ViewPager. Unlike the other getter files here, these ids come from the library module's R.id,
 * imported as LibraryIds. Renaming iv_download, tv_url_index or vp_largeImage in that module's
 * resources breaks these getters.
 */
package app.largeimage

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.library.R.id as LibraryIds
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getDownloadImage(): ImageView = (this as AndroidExtensionsBase).getDownloadImage()

fun Fragment.getDownloadImage(): ImageView = (this as AndroidExtensionsBase).getDownloadImage()

/**
 * This follows the same cast-then-lookup path as the other getters in this file. A Fragment passes
 * itself, not its host Activity, as the owner handed to findViewByIdCached.
 */
private inline fun AndroidExtensionsBase.getDownloadImage(): ImageView =
    findViewByIdCached(this, LibraryIds.iv_download, ImageView::class.java)

fun Activity.getUrlIndex(): TextView = (this as AndroidExtensionsBase).getUrlIndex()

fun Fragment.getUrlIndex(): TextView = (this as AndroidExtensionsBase).getUrlIndex()

private inline fun AndroidExtensionsBase.getUrlIndex(): TextView =
    findViewByIdCached(this, LibraryIds.tv_url_index, TextView::class.java)

fun Activity.getLargeImagePager(): ViewPager = (this as AndroidExtensionsBase).getLargeImagePager()

fun Fragment.getLargeImagePager(): ViewPager = (this as AndroidExtensionsBase).getLargeImagePager()

private inline fun AndroidExtensionsBase.getLargeImagePager(): ViewPager =
    findViewByIdCached(this, LibraryIds.vp_largeImage, ViewPager::class.java)
