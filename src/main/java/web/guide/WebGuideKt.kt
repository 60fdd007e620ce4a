/*
 * Supplies the web guide screen's toolbar, share icon, heading text and web view container as
 * typed extensions on Activity and Fragment. Each accessor casts its receiver to
 * AndroidExtensionsBase. It then delegates to findViewByIdCached with an R.id constant and the
 * Java class of its return type. Matching private overloads on AndroidExtensionsBase make the same
 * call without a cast.
 */
package web.guide

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the web guide layout.

fun Activity.findToolbar(): Toolbar {
    // The Toolbar imported here is the androidx.appcompat class, so both the return type and the
    // class argument refer to it rather than to android.widget.Toolbar.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, Toolbar::class.java)
}

fun Fragment.findToolbar(): Toolbar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, Toolbar::class.java)
}

private fun AndroidExtensionsBase.findToolbar(): Toolbar {
    return findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)
}

/**
 * tv_share is fetched as an ImageView even though its prefix suggests text; the return type and
 * the class argument must change together.
 */
fun Activity.findTvShare(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_share, ImageView::class.java)
}

fun Fragment.findTvShare(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_share, ImageView::class.java)
}

private fun AndroidExtensionsBase.findTvShare(): ImageView {
    return findViewByIdCached(this, R.id.tv_share, ImageView::class.java)
}

fun Activity.findTvWebViewHead(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_web_view_head, TextView::class.java)
}

fun Fragment.findTvWebViewHead(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_web_view_head, TextView::class.java)
}

private fun AndroidExtensionsBase.findTvWebViewHead(): TextView {
    return findViewByIdCached(this, R.id.tv_web_view_head, TextView::class.java)
}

/**
 * The container is requested as a FrameLayout under the mixed-case id webView_container, which
 * must match the resource name exactly.
 */
fun Activity.findWebViewContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.webView_container, FrameLayout::class.java)
}

fun Fragment.findWebViewContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.webView_container, FrameLayout::class.java)
}

private fun AndroidExtensionsBase.findWebViewContainer(): FrameLayout {
    return findViewByIdCached(this, R.id.webView_container, FrameLayout::class.java)
}
