/*
 * Provides typed lookups, by library resource id, for six views: a video frame, a main content
 * column, a progress bar, a scene container, a toolbar and a header text. Each view has an
 * Activity and a Fragment extension that go through findViewByIdCached on the cast receiver. Each
 * also has a private AndroidExtensionsBase variant that calls findViewByIdCached directly.
 */
package app.scene2

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.library.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These ids come from com.velvonix.library.R, not from the app module's R, so they must be declared in
 * that library's resources. Every public finder here casts its Activity or Fragment to
 * AndroidExtensionsBase, which throws ClassCastException if the receiver does not implement it.
 */
public fun Activity.findVideoFrame(): FrameLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fl_video, FrameLayout::class.java) }
public fun Fragment.findVideoFrame(): FrameLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fl_video, FrameLayout::class.java) }
/**
 * The private variants take an AndroidExtensionsBase receiver directly and skip the cast, so the
 * ClassCastException described above cannot arise from them.
 */
private fun AndroidExtensionsBase.findVideoFrame(): FrameLayout = findViewByIdCached(this, R.id.fl_video, FrameLayout::class.java)
public fun Activity.findMainContent(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.main_content, LinearLayout::class.java) }
public fun Fragment.findMainContent(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.main_content, LinearLayout::class.java) }
private fun AndroidExtensionsBase.findMainContent(): LinearLayout = findViewByIdCached(this, R.id.main_content, LinearLayout::class.java)
/**
 * The progress id has an mp_ prefix, but the type requested and returned is the platform
 * ProgressBar.
 */
public fun Activity.findWebProgress(): ProgressBar = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.mp_web_progress, ProgressBar::class.java) }
public fun Fragment.findWebProgress(): ProgressBar = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.mp_web_progress, ProgressBar::class.java) }
private fun AndroidExtensionsBase.findWebProgress(): ProgressBar = findViewByIdCached(this, R.id.mp_web_progress, ProgressBar::class.java)
public fun Activity.findSceneContainer(): FrameLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.scene_container, FrameLayout::class.java) }
public fun Fragment.findSceneContainer(): FrameLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.scene_container, FrameLayout::class.java) }
private fun AndroidExtensionsBase.findSceneContainer(): FrameLayout = findViewByIdCached(this, R.id.scene_container, FrameLayout::class.java)
/**
 * Toolbar here is the androidx.appcompat widget, and that is the class passed to
 * findViewByIdCached. Callers get the appcompat Toolbar API, which is a different class from
 * android.widget.Toolbar.
 */
public fun Activity.findToolbar(): Toolbar = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.toolbar, Toolbar::class.java) }
public fun Fragment.findToolbar(): Toolbar = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.toolbar, Toolbar::class.java) }
private fun AndroidExtensionsBase.findToolbar(): Toolbar = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)
/**
 * The header finder is the only one of the six that returns a TextView, looked up under
 * R.id.tv_web_view_head.
 */
public fun Activity.findWebViewHead(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_web_view_head, TextView::class.java) }
public fun Fragment.findWebViewHead(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_web_view_head, TextView::class.java) }
private fun AndroidExtensionsBase.findWebViewHead(): TextView = findViewByIdCached(this, R.id.tv_web_view_head, TextView::class.java)
