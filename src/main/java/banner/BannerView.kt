/*
 * Gives any View two typed image properties, each passing the receiver, an id and
 * ImageView::class.java to g_2.a.
 */
package banner

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.bannerImage: ImageView
    get() = g_2.a(this, R.id.iv_banner_img, ImageView::class.java)

val View.videoPlayButton: ImageView
    get() = g_2.a(this, R.id.iv_video_play, ImageView::class.java)
