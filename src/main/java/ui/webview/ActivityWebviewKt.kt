/*
 * Exposes a LinearLayout and a WebView as Activity and Fragment properties; each public getter
 * casts its receiver to AndroidExtensionsBase and delegates to a private inline getter that passes
 * the id and class to findViewByIdCached.
 */
package ui.webview

import android.app.Activity
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.configureChooseLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).configureChooseLayout

val Fragment.configureChooseLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).configureChooseLayout

private inline val AndroidExtensionsBase.configureChooseLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.activity_configure_choose, LinearLayout::class.java)

val Activity.webView: WebView
    get() = (this as AndroidExtensionsBase).webView

val Fragment.webView: WebView
    get() = (this as AndroidExtensionsBase).webView

/**
 * Typed as android.webkit.WebView, so callers get WebView methods without a cast of their own.
 */
private inline val AndroidExtensionsBase.webView: WebView
    get() = findViewByIdCached(this, R.id.webView, WebView::class.java)
