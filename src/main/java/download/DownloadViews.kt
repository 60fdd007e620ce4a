/*
 * Exposes the image, progress bar and state text of a download item as View extension properties,
 * each resolved through g_2.a on every read.
 */
package download

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.findDownloadImage get() = g_2.a(this, R.id.iv_image, ImageView::class.java)
val View.findDownloadProgress get() = g_2.a(this, R.id.pb_download, ProgressBar::class.java)
val View.findDownloadStateText get() = g_2.a(this, R.id.tv_download_state, TextView::class.java)
