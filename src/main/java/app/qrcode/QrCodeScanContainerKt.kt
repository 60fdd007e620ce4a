/*
 * Exposes the QR scanning screen's views as paired Activity and Fragment extension properties:
 * flashlight toggle, image picker icon and label, camera preview, toolbar and viewfinder overlay.
 * Every getter casts its receiver to AndroidExtensionsBase and goes through a private finder. That
 * finder calls p with the receiver, an id and the class to return. Because both receivers share
 * one finder, a change to an id or view type needs editing in one place only.
 */
package app.qrcode

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.qrcode.R
import com.kanyun.kace.b_2 as AndroidExtensionsBase
import com.king.view.viewfinderview.ViewfinderView

/**
 * Ids in this file come from com.velvonix.v2.component.qrcode.R, not the com.velvonix.v2.R used by the
 * news and trade accessors.
 */
val Activity.flashlightView: ImageView
    get() = (this as AndroidExtensionsBase).findFlashlightView()


val Fragment.flashlightView: ImageView
    get() = (this as AndroidExtensionsBase).findFlashlightView()


/**
 * The getters above cast without a check, so a host that does not implement AndroidExtensionsBase
 * throws ClassCastException before p is called.
 */
private fun AndroidExtensionsBase.findFlashlightView(): ImageView {
    return p(this, R.id.ivFlashlight, ImageView::class.java)
}

val Activity.selectImageView: ImageView
    get() = (this as AndroidExtensionsBase).findSelectImageView()


val Fragment.selectImageView: ImageView
    get() = (this as AndroidExtensionsBase).findSelectImageView()


/**
 * The picker has two views with separate ids, iv_select_img here and tv_select_img for its label,
 * so each needs its own accessor.
 */
private fun AndroidExtensionsBase.findSelectImageView(): ImageView {
    return p(this, R.id.iv_select_img, ImageView::class.java)
}

val Activity.previewView: PreviewView
    get() = (this as AndroidExtensionsBase).findPreviewView()


val Fragment.previewView: PreviewView
    get() = (this as AndroidExtensionsBase).findPreviewView()


/**
 * PreviewView is the CameraX view class, so the id must name a view of that type in the layout.
 */
private fun AndroidExtensionsBase.findPreviewView(): PreviewView {
    return p(this, R.id.previewView, PreviewView::class.java)
}

val Activity.toolbar: Toolbar
    get() = (this as AndroidExtensionsBase).findToolbar()


val Fragment.toolbar: Toolbar
    get() = (this as AndroidExtensionsBase).findToolbar()


/**
 * The class passed is androidx.appcompat.widget.Toolbar rather than android.widget.Toolbar, which
 * matches the import.
 */
private fun AndroidExtensionsBase.findToolbar(): Toolbar {
    return p(this, R.id.toolbar, Toolbar::class.java)
}

val Activity.selectImageText: TextView
    get() = (this as AndroidExtensionsBase).findSelectImageText()


val Fragment.selectImageText: TextView
    get() = (this as AndroidExtensionsBase).findSelectImageText()


private fun AndroidExtensionsBase.findSelectImageText(): TextView {
    return p(this, R.id.tv_select_img, TextView::class.java)
}

val Activity.viewfinderView: ViewfinderView
    get() = (this as AndroidExtensionsBase).findViewfinderView()


val Fragment.viewfinderView: ViewfinderView
    get() = (this as AndroidExtensionsBase).findViewfinderView()


/**
 * ViewfinderView comes from the com.king.view library, so this accessor depends on that library
 * being on the classpath.
 */
private fun AndroidExtensionsBase.findViewfinderView(): ViewfinderView {
    return p(this, R.id.viewfinderView, ViewfinderView::class.java)
}
