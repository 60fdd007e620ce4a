/*
 * Gives an Activity or Fragment typed access to a file list item's image and name views: each
 * public getter casts its receiver to AndroidExtensionsBase and passes one id and the expected
 * view class to findViewByIdCached through a private inline getter.
 */
package ui.filebrowser

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.fileImage: ImageView
    get() = (this as AndroidExtensionsBase).fileImage

val Fragment.fileImage: ImageView
    get() = (this as AndroidExtensionsBase).fileImage

private inline val AndroidExtensionsBase.fileImage: ImageView
    get() = findViewByIdCached(this, R.id.file_image, ImageView::class.java)

val Activity.fileName: TextView
    get() = (this as AndroidExtensionsBase).fileName

val Fragment.fileName: TextView
    get() = (this as AndroidExtensionsBase).fileName

private inline val AndroidExtensionsBase.fileName: TextView
    get() = findViewByIdCached(this, R.id.file_name, TextView::class.java)
