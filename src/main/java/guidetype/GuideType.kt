package guidetype

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids here come from com.velvonix.v2.component.home.R rather than com.velvonix.v2.R, so they resolve
 * against that module's resources.
 */
val Activity.iv_1: ImageView get() = (this as AndroidExtensionsBase).findIv1()

val Fragment.iv_1: ImageView get() = (this as AndroidExtensionsBase).findIv1()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findIv1() : ImageView {
    return this.findViewByIdCached(this, R.id.iv_1, ImageView::class.java)
}

val Activity.iv_2: ImageView get() = (this as AndroidExtensionsBase).findIv2()

val Fragment.iv_2: ImageView get() = (this as AndroidExtensionsBase).findIv2()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findIv2() : ImageView {
    return this.findViewByIdCached(this, R.id.iv_2, ImageView::class.java)
}

/**
 * The toolbar id is read as a TextView, so the view under that id must be a TextView or a
 * subclass.
 */
val Activity.toolbar: TextView get() = (this as AndroidExtensionsBase).findToolbar()

val Fragment.toolbar: TextView get() = (this as AndroidExtensionsBase).findToolbar()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findToolbar() : TextView {
    return this.findViewByIdCached(this, R.id.toolbar, TextView::class.java)
}
