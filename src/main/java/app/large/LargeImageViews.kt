/*
 * Two accessors whose ids come from the library module's R class, not the app's, fetched through
 * g_2.a.
 */
package app.large

import android.view.View
import com.velvonix.library.R.id as LibraryIds
import com.github.chrisbanes.photoview.PhotoView
import com.kanyun.kace.g_2
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

fun View.getProgressBar(): MaterialProgressBar = g_2.a(this, LibraryIds.pb_hor_progress, MaterialProgressBar::class.java)

/**
 * PhotoView is a zoomable ImageView.
 */
fun View.getLargeImage(): PhotoView = g_2.a(this, LibraryIds.pv_image_large, PhotoView::class.java)
