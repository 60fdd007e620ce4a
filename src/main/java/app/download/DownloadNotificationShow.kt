/*
 * Gives Fragment and Activity typed access to an image, a progress bar and a state label by id.
 * Each getter casts its receiver to AndroidExtensionsBase and calls a private inline finder, which
 * passes the receiver, the id and the expected class to findViewByIdCached.
 */
package app.download

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Fragment.ivImage: ImageView
    get() = (this as AndroidExtensionsBase).findIvImage()

val Activity.ivImage: ImageView
    get() = (this as AndroidExtensionsBase).findIvImage()

private inline fun AndroidExtensionsBase.findIvImage(): ImageView {
    return findViewByIdCached(this, R.id.iv_image, ImageView::class.java)
}

/**
 * Typing this as ProgressBar lets callers set progress values directly; a receiver that does not
 * implement AndroidExtensionsBase fails the cast.
 */
val Fragment.pbDownload: ProgressBar
    get() = (this as AndroidExtensionsBase).findPbDownload()

val Activity.pbDownload: ProgressBar
    get() = (this as AndroidExtensionsBase).findPbDownload()

private inline fun AndroidExtensionsBase.findPbDownload(): ProgressBar {
    return findViewByIdCached(this, R.id.pb_download, ProgressBar::class.java)
}

val Fragment.tvDownloadState: TextView
    get() = (this as AndroidExtensionsBase).findTvDownloadState()

val Activity.tvDownloadState: TextView
    get() = (this as AndroidExtensionsBase).findTvDownloadState()

private inline fun AndroidExtensionsBase.findTvDownloadState(): TextView {
    return findViewByIdCached(this, R.id.tv_download_state, TextView::class.java)
}
