/*
 * Gives typed access to a download entry's state icon, progress text, save path and URL by passing
 * the receiver, an id and a widget class to g_2.a.
 */
package app.view.download

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Uses the generic frameLayout id rather than a download-prefixed one, and is a function where the
 * others here are properties.
 */
fun View.getFrameLayout(): FrameLayout = g_2.a(this, R.id.frameLayout, FrameLayout::class.java)

/**
 * Returns ImageView while the other download entries return TextView.
 */
val View.downloadStateIcon: ImageView
    get() = g_2.a(this, R.id.iv_download_state, ImageView::class.java)

val View.downloadProgress: TextView
    get() = g_2.a(this, R.id.tv_download_progress, TextView::class.java)

val View.fileSavePath: TextView
    get() = g_2.a(this, R.id.tv_file_save_path, TextView::class.java)

val View.fileUrl: TextView
    get() = g_2.a(this, R.id.tv_file_url, TextView::class.java)
