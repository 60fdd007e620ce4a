package homebanner

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

// Hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.main_home_banner_img: ImageView
    get() = findBannerImgByHost(this as AndroidExtensionsBase)

val Fragment.main_home_banner_img: ImageView
    get() = findBannerImgByHost(this as AndroidExtensionsBase)

/**
 * Ids resolve through com.velvonix.v2.component.home.R, so switching the R import changes which
 * generated id class supplies these names.
 */
private fun findBannerImgByHost(host: AndroidExtensionsBase): ImageView =
    host.findViewByIdCached(host, R.id.main_home_banner_img, ImageView::class.java)

val Activity.main_home_news_title: TextView
    get() = findNewsTitleByHost(this as AndroidExtensionsBase)

/**
 * As with the Activity form, the cast throws ClassCastException for a fragment without
 * AndroidExtensionsBase.
 */
val Fragment.main_home_news_title: TextView
    get() = findNewsTitleByHost(this as AndroidExtensionsBase)

private fun findNewsTitleByHost(host: AndroidExtensionsBase): TextView =
    host.findViewByIdCached(host, R.id.main_home_news_title, TextView::class.java)
