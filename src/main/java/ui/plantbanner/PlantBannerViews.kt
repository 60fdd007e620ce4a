/*
 * Fetches the banner image and the video-play image by id through the b_2 interface instead of
 * findViewById. Each id has one Activity variant and one Fragment variant.
 */
package ui.plantbanner

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// The Activity or Fragment is expected to implement the view-caching interface.
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.findBannerImage(): ImageView {
    // The cast throws ClassCastException when the receiver does not implement b_2. The same object
    // is then passed both as the receiver and as the first argument of p.
    val extensions = this as b_2
    return extensions.p(extensions, R.id.iv_banner_img, ImageView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.findBannerImage(): ImageView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.iv_banner_img, ImageView::class.java)
}

private val b_2.iv_banner_img: ImageView
    get() = p(this, R.id.iv_banner_img, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.findVideoPlay(): ImageView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.iv_video_play, ImageView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.findVideoPlay(): ImageView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.iv_video_play, ImageView::class.java)
}

private val b_2.iv_video_play: ImageView
    get() = p(this, R.id.iv_video_play, ImageView::class.java)
