/*
 * Exposes five views of one layout, two ImageViews, a ProgressBar and two TextViews, as getters on
 * both Activity and Fragment. Each view gets three functions: the public Activity and Fragment
 * versions cast the receiver and delegate to a private inline AndroidExtensionsBase version. That
 * private version passes findViewByIdCached the receiver, a fixed R.id and the expected class. No
 * state is kept here; anything cached is held by the receiver.
 */
package lm

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the view lookups.

fun Activity.getPubEntAddImageView(): ImageView
        = (this as AndroidExtensionsBase).getPubEntAddImageView()

/**
 * The cast changes the static receiver type, so the call binds to the private overload below
 * rather than back to this function. A Fragment that does not implement AndroidExtensionsBase
 * fails here with ClassCastException.
 */
fun Fragment.getPubEntAddImageView(): ImageView
        = (this as AndroidExtensionsBase).getPubEntAddImageView()

private inline fun AndroidExtensionsBase.getPubEntAddImageView(): ImageView
        = findViewByIdCached(this, R.id.iv_pub_ent_add, ImageView::class.java)


fun Activity.getPubEntLoseImageView(): ImageView
        = (this as AndroidExtensionsBase).getPubEntLoseImageView()

fun Fragment.getPubEntLoseImageView(): ImageView
        = (this as AndroidExtensionsBase).getPubEntLoseImageView()

private inline fun AndroidExtensionsBase.getPubEntLoseImageView(): ImageView
        = findViewByIdCached(this, R.id.iv_pub_ent_lose, ImageView::class.java)


fun Activity.getProgressBar(): ProgressBar
        = (this as AndroidExtensionsBase).getProgressBar()

fun Fragment.getProgressBar(): ProgressBar
        = (this as AndroidExtensionsBase).getProgressBar()

/**
 * Because this is inline, its body is expanded into both public callers, so changing the id or
 * class here changes both getters.
 */
private inline fun AndroidExtensionsBase.getProgressBar(): ProgressBar
        = findViewByIdCached(this, R.id.pb_progressbar, ProgressBar::class.java)


fun Activity.getPaymentTipTextView(): TextView
        = (this as AndroidExtensionsBase).getPaymentTipTextView()

fun Fragment.getPaymentTipTextView(): TextView
        = (this as AndroidExtensionsBase).getPaymentTipTextView()

private inline fun AndroidExtensionsBase.getPaymentTipTextView(): TextView
        = findViewByIdCached(this, R.id.tv_payment_tip, TextView::class.java)


fun Activity.getScaleTextView(): TextView
        = (this as AndroidExtensionsBase).getScaleTextView()

fun Fragment.getScaleTextView(): TextView
        = (this as AndroidExtensionsBase).getScaleTextView()

private inline fun AndroidExtensionsBase.getScaleTextView(): TextView
        = findViewByIdCached(this, R.id.tv_scale, TextView::class.java)
