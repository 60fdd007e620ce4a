/*
 * Provides typed getters for the large and small preview layouts, a notification text view and a
 * cover image, each callable on an Activity or a Fragment that implements b_2. Each pair of public
 * getters casts its receiver and forwards to one private inline b_2 helper. That helper hands p
 * the view id and the widget class matching the getter's return type.
 */
package ng

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// AvchatSurface 相关视图
// The host Activity/Fragment must implement the kace view cache (b_2); views are looked up through it.

// ---------- large_size_preview ----------

fun Activity.getLargeSizePreview(): LinearLayout = (this as b_2).getLargeSizePreview()

fun Fragment.getLargeSizePreview(): LinearLayout = (this as b_2).getLargeSizePreview()

private inline fun b_2.getLargeSizePreview(): LinearLayout = p(this, R.id.large_size_preview, LinearLayout::class.java)

// ---------- notificationLayout ----------

fun Activity.getNotificationLayout(): TextView = (this as b_2).getNotificationLayout()

fun Fragment.getNotificationLayout(): TextView = (this as b_2).getNotificationLayout()

/**
 * notificationLayout is declared as a TextView, not a layout class, so both the class passed to p
 * and the return type are TextView despite the id's name.
 */
private inline fun b_2.getNotificationLayout(): TextView = p(this, R.id.notificationLayout, TextView::class.java)

// ---------- smallSizePreviewCoverImg ----------

fun Activity.getSmallSizePreviewCoverImg(): ImageView = (this as b_2).getSmallSizePreviewCoverImg()

fun Fragment.getSmallSizePreviewCoverImg(): ImageView = (this as b_2).getSmallSizePreviewCoverImg()

private inline fun b_2.getSmallSizePreviewCoverImg(): ImageView = p(this, R.id.smallSizePreviewCoverImg, ImageView::class.java)

// ---------- small_size_preview ----------

fun Activity.getSmallSizePreview(): LinearLayout = (this as b_2).getSmallSizePreview()

fun Fragment.getSmallSizePreview(): LinearLayout = (this as b_2).getSmallSizePreview()

/**
 * small_size_preview (LinearLayout) and small_size_preview_layout (FrameLayout) are separate ids
 * with different widget types, and picking the wrong getter returns a different view.
 */
private inline fun b_2.getSmallSizePreview(): LinearLayout = p(this, R.id.small_size_preview, LinearLayout::class.java)

// ---------- small_size_preview_layout ----------

fun Activity.getSmallSizePreviewLayout(): FrameLayout = (this as b_2).getSmallSizePreviewLayout()

fun Fragment.getSmallSizePreviewLayout(): FrameLayout = (this as b_2).getSmallSizePreviewLayout()

private inline fun b_2.getSmallSizePreviewLayout(): FrameLayout = p(this, R.id.small_size_preview_layout, FrameLayout::class.java)
