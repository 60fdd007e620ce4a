/*
 * Gives activities and fragments typed getters for six views of the web view screen: the web view,
 * video frame, main content, toolbar, progress bar and header text. Each public getter casts its
 * receiver with `as`, which throws ClassCastException when the host lacks AndroidExtensionsBase.
 * It then hands the receiver to a private helper that fixes the view id and expected class, so the
 * Activity and Fragment forms share one lookup per view.
 */
package ui.basewebview

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.X5WebView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the activity_base_webview layout; the host must implement AndroidExtensionsBase.

public fun Activity.getBaseWebView(): X5WebView = findBaseWebView(this as AndroidExtensionsBase)

/**
 * The Fragment form calls the same helper as the Activity form, so a change to the id or class in
 * that helper reaches both receivers.
 */
public fun Fragment.getBaseWebView(): X5WebView = findBaseWebView(this as AndroidExtensionsBase)

/**
 * The class argument sets the returned type and must match the view under base_webView, here the
 * X5WebView from com.velvonix.library.ui.
 */
private fun findBaseWebView(owner: AndroidExtensionsBase): X5WebView = owner.findViewByIdCached(owner, R.id.base_webView, X5WebView::class.java)

public fun Activity.getVideoFrame(): FrameLayout = findVideoFrame(this as AndroidExtensionsBase)

public fun Fragment.getVideoFrame(): FrameLayout = findVideoFrame(this as AndroidExtensionsBase)

/**
 * fl_video is requested as a FrameLayout, so the layout must declare a FrameLayout or a subclass
 * under that id.
 */
private fun findVideoFrame(owner: AndroidExtensionsBase): FrameLayout = owner.findViewByIdCached(owner, R.id.fl_video, FrameLayout::class.java)

/**
 * A getMainContent with the same id and type also exists in ui.entrustdetail, and the caller's
 * import decides which one is used.
 */
public fun Activity.getMainContent(): LinearLayout = findMainContent(this as AndroidExtensionsBase)

public fun Fragment.getMainContent(): LinearLayout = findMainContent(this as AndroidExtensionsBase)

private fun findMainContent(owner: AndroidExtensionsBase): LinearLayout = owner.findViewByIdCached(owner, R.id.main_content, LinearLayout::class.java)

public fun Activity.getMainToolbar(): Toolbar = findMainToolbar(this as AndroidExtensionsBase)

public fun Fragment.getMainToolbar(): Toolbar = findMainToolbar(this as AndroidExtensionsBase)

private fun findMainToolbar(owner: AndroidExtensionsBase): Toolbar = owner.findViewByIdCached(owner, R.id.main_toolbar, Toolbar::class.java)

public fun Activity.getWebProgress(): ProgressBar = findWebProgress(this as AndroidExtensionsBase)

public fun Fragment.getWebProgress(): ProgressBar = findWebProgress(this as AndroidExtensionsBase)

/**
 * The progress view is typed as the plain ProgressBar, so callers get only the standard
 * ProgressBar API from it.
 */
private fun findWebProgress(owner: AndroidExtensionsBase): ProgressBar = owner.findViewByIdCached(owner, R.id.mp_web_progress, ProgressBar::class.java)

public fun Activity.getWebViewHead(): TextView = findWebViewHead(this as AndroidExtensionsBase)

public fun Fragment.getWebViewHead(): TextView = findWebViewHead(this as AndroidExtensionsBase)

/**
 * The header TextView is looked up on the same owner as the web view, through the same cached
 * lookup.
 */
private fun findWebViewHead(owner: AndroidExtensionsBase): TextView = owner.findViewByIdCached(owner, R.id.tv_web_view_head, TextView::class.java)
