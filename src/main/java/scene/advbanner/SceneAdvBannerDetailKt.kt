/*
 * Gives typed, nullable access to nine views from the advertise component's R class, each as an
 * extension property on both Activity and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls one private finder per id, so the two receiver forms share one
 * lookup. The receiver must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package scene.advbanner

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.component.advertise.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's view cache.
private fun AndroidExtensionsBase.findWebView(): FrameLayout? =
    findViewByIdCached(this, R.id.webView, FrameLayout::class.java)

public val Activity.flexActions: FlexboxLayout?
  get() = (this as AndroidExtensionsBase).findFlexActions()

public val Fragment.flexActions: FlexboxLayout?
  get() = (this as AndroidExtensionsBase).findFlexActions()

private fun AndroidExtensionsBase.findFlexActions(): FlexboxLayout? =
    findViewByIdCached(this, R.id.flex_actions, FlexboxLayout::class.java)

public val Activity.frVideo: FrameLayout?
  get() = (this as AndroidExtensionsBase).findFrVideo()

public val Fragment.frVideo: FrameLayout?
  get() = (this as AndroidExtensionsBase).findFrVideo()

private fun AndroidExtensionsBase.findFrVideo(): FrameLayout? =
    findViewByIdCached(this, R.id.fr_video, FrameLayout::class.java)

public val Activity.srRefresh: SwipeRefreshLayout?
  get() = (this as AndroidExtensionsBase).findSrRefresh()

public val Fragment.srRefresh: SwipeRefreshLayout?
  get() = (this as AndroidExtensionsBase).findSrRefresh()

private fun AndroidExtensionsBase.findSrRefresh(): SwipeRefreshLayout? =
    findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

public val Activity.toolbar: Toolbar?
  get() = (this as AndroidExtensionsBase).findToolbar()

public val Fragment.toolbar: Toolbar?
  get() = (this as AndroidExtensionsBase).findToolbar()

private fun AndroidExtensionsBase.findToolbar(): Toolbar? =
    findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

public val Activity.tvContact: TextView?
  get() = (this as AndroidExtensionsBase).findTvContact()

public val Fragment.tvContact: TextView?
  get() = (this as AndroidExtensionsBase).findTvContact()

private fun AndroidExtensionsBase.findTvContact(): TextView? =
    findViewByIdCached(this, R.id.tv_contact, TextView::class.java)

public val Activity.tvPhone: TextView?
  get() = (this as AndroidExtensionsBase).findTvPhone()

public val Fragment.tvPhone: TextView?
  get() = (this as AndroidExtensionsBase).findTvPhone()

private fun AndroidExtensionsBase.findTvPhone(): TextView? =
    findViewByIdCached(this, R.id.tv_phone, TextView::class.java)

/**
 * tvShare is typed ImageView, not TextView, whatever its prefix suggests. If the layout's view
 * changes, the finder's class argument and both property types must change together.
 */
public val Activity.tvShare: ImageView?
  get() = (this as AndroidExtensionsBase).findTvShare()

public val Fragment.tvShare: ImageView?
  get() = (this as AndroidExtensionsBase).findTvShare()

private fun AndroidExtensionsBase.findTvShare(): ImageView? =
    findViewByIdCached(this, R.id.tv_share, ImageView::class.java)

/**
 * Property names are camelCase forms of the snake_case ids, so tvWebViewHead maps to
 * R.id.tv_web_view_head. That correspondence is how to find the matching layout entry.
 */
public val Activity.tvWebViewHead: TextView?
  get() = (this as AndroidExtensionsBase).findTvWebViewHead()

public val Fragment.tvWebViewHead: TextView?
  get() = (this as AndroidExtensionsBase).findTvWebViewHead()

private fun AndroidExtensionsBase.findTvWebViewHead(): TextView? =
    findViewByIdCached(this, R.id.tv_web_view_head, TextView::class.java)

/**
 * webView is declared FrameLayout?, so callers receive a FrameLayout rather than a WebView. Its
 * finder sits at the top of the file, and that placement has no effect because Kotlin ignores the
 * order of top-level declarations.
 */
public val Activity.webView: FrameLayout?
  get() = (this as AndroidExtensionsBase).findWebView()

public val Fragment.webView: FrameLayout?
  get() = (this as AndroidExtensionsBase).findWebView()
