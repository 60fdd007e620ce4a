/*
 * Binds the three views of a square grid cell from the bottom-picker library as properties on
 * Activity and Fragment: a thumbnail, a delete icon and the square frame around them. As in the
 * other binding files, each Activity and Fragment pair casts to AndroidExtensionsBase and shares
 * one private helper. That helper calls findViewByIdCached with a fixed id and class.
 */
package app.view.tedpicker

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.library.R
import com.kanyun.kace.AndroidExtensionsBase
import gun0912.tedbottompicker.view.TedSquareFrameLayout
import gun0912.tedbottompicker.view.TedSquareImageView

/**
 * Ids resolve through com.velvonix.library.R, not the app module's R. The receiver must implement
 * AndroidExtensionsBase or the cast throws.
 */
val Activity.ivSelectDelete: ImageView
    get() {
        return getIvSelectDelete(this as AndroidExtensionsBase)
    }

val Fragment.ivSelectDelete: ImageView
    get() {
        return getIvSelectDelete(this as AndroidExtensionsBase)
    }

private fun getIvSelectDelete(androidExtensionsBase: AndroidExtensionsBase): ImageView {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.iv_select_delete, ImageView::class.java)
}

val Activity.ivThumbnail: TedSquareImageView
    get() {
        return getIvThumbnail(this as AndroidExtensionsBase)
    }

val Fragment.ivThumbnail: TedSquareImageView
    get() {
        return getIvThumbnail(this as AndroidExtensionsBase)
    }

private fun getIvThumbnail(androidExtensionsBase: AndroidExtensionsBase): TedSquareImageView {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.iv_thumbnail, TedSquareImageView::class.java)
}

val Activity.root: TedSquareFrameLayout
    get() {
        // The property is named root, but its helper is getRootLayout. The id looked up is
        // R.id.root from the library module, which must name a TedSquareFrameLayout to match this
        // property's type.
        return getRootLayout(this as AndroidExtensionsBase)
    }

val Fragment.root: TedSquareFrameLayout
    get() {
        return getRootLayout(this as AndroidExtensionsBase)
    }

private fun getRootLayout(androidExtensionsBase: AndroidExtensionsBase): TedSquareFrameLayout {
    return androidExtensionsBase.findViewByIdCached(androidExtensionsBase, R.id.root, TedSquareFrameLayout::class.java)
}
