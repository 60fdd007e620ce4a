package telrenix

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The getter has no backing field, so every read goes through the cached lookup instead of a
 * stored view.
 */
val Activity.frameLayout: FrameLayout get() = (this as AndroidExtensionsBase).findFrameLayout()

val Fragment.frameLayout: FrameLayout get() = (this as AndroidExtensionsBase).findFrameLayout()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findFrameLayout() : FrameLayout {
    return this.findViewByIdCached(this, R.id.frameLayout, FrameLayout::class.java)
}

/**
 * These lookups use com.velvonix.v2.R, so their ids must exist in that module's resources.
 */
val Activity.iv_download_state: ImageView get() = (this as AndroidExtensionsBase).findIvDownloadState()

val Fragment.iv_download_state: ImageView get() = (this as AndroidExtensionsBase).findIvDownloadState()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findIvDownloadState() : ImageView {
    return this.findViewByIdCached(this, R.id.iv_download_state, ImageView::class.java)
}

/**
 * The Class argument must match the declared return type, so changing the widget type means
 * updating both.
 */
val Activity.tv_download_progress: TextView get() = (this as AndroidExtensionsBase).findTvDownloadProgress()

val Fragment.tv_download_progress: TextView get() = (this as AndroidExtensionsBase).findTvDownloadProgress()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findTvDownloadProgress() : TextView {
    return this.findViewByIdCached(this, R.id.tv_download_progress, TextView::class.java)
}

val Activity.tv_file_save_path: TextView get() = (this as AndroidExtensionsBase).findTvFileSavePath()

val Fragment.tv_file_save_path: TextView get() = (this as AndroidExtensionsBase).findTvFileSavePath()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findTvFileSavePath() : TextView {
    return this.findViewByIdCached(this, R.id.tv_file_save_path, TextView::class.java)
}

/**
 * Fragment variants cast the Fragment, not its Activity, so the Fragment must implement
 * AndroidExtensionsBase.
 */
val Activity.tv_file_url: TextView get() = (this as AndroidExtensionsBase).findTvFileUrl()

val Fragment.tv_file_url: TextView get() = (this as AndroidExtensionsBase).findTvFileUrl()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findTvFileUrl() : TextView {
    return this.findViewByIdCached(this, R.id.tv_file_url, TextView::class.java)
}
