/*
 * Gives any Activity or androidx Fragment typed access to four splash views: one ConstraintLayout,
 * two ImageViews and one TextView. It does this by casting the receiver to AndroidExtensionsBase
 * and forwarding to private inline getters, which call findViewByIdCached with a layout id and the
 * expected class.
 */
package ui.splash2

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Without the cast, this name would resolve to this same extension and recurse. With it, a
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.splashLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).splashLayout

public val Fragment.splashLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).splashLayout

public val Activity.splashImage: ImageView get() = (this as AndroidExtensionsBase).splashImage

public val Fragment.splashImage: ImageView get() = (this as AndroidExtensionsBase).splashImage

public val Activity.splashAdTipImage: ImageView get() = (this as AndroidExtensionsBase).splashAdTipImage

public val Fragment.splashAdTipImage: ImageView get() = (this as AndroidExtensionsBase).splashAdTipImage

public val Activity.splashCountDownEnterText: TextView get() = (this as AndroidExtensionsBase).splashCountDownEnterText

public val Fragment.splashCountDownEnterText: TextView get() = (this as AndroidExtensionsBase).splashCountDownEnterText

/**
 * The class argument matches the declared property type, here ConstraintLayout for the id
 * activity_splash.
 */
private inline val AndroidExtensionsBase.splashLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.activity_splash, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.splashImage: ImageView get() = findViewByIdCached(this, R.id.iv_splash, ImageView::class.java)

private inline val AndroidExtensionsBase.splashAdTipImage: ImageView get() = findViewByIdCached(this, R.id.iv_splash_ad_tip, ImageView::class.java)

private inline val AndroidExtensionsBase.splashCountDownEnterText: TextView get() = findViewByIdCached(this, R.id.tv_splash_count_down_enter, TextView::class.java)
