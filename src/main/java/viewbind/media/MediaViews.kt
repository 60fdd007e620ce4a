/*
 * Exposes a banner ImageView and a video play ImageView on View, each fetched through g_2.a on
 * every read.
 */
package viewbind.media

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.bannerImg: ImageView
    get() = g_2.a(this, R.id.iv_banner_img, ImageView::class.java)

val View.videoPlay: ImageView
    get() = g_2.a(this, R.id.iv_video_play, ImageView::class.java)
