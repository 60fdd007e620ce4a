/*
 * Supplies getters for one layout's views on Activity and Fragment: two ConstraintLayouts, an
 * ImageView, a MyLotteryWheel, a Guideline and a TextView. Each public getter casts its receiver
 * to AndroidExtensionsBase and calls a private inline overload of the same name. That overload
 * hands findViewByIdCached the receiver, a fixed id and the view class to return.
 */
package lo

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.app.component.user.R
import com.app.component.user.drawLotteryWheel.MyLotteryWheel
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the view lookups.

fun Activity.getLotteryContainerLayout(): ConstraintLayout
        = (this as AndroidExtensionsBase).getLotteryContainerLayout()

/**
 * Fragment receivers go through the same cast as Activity ones, so both share one private lookup
 * per view.
 */
fun Fragment.getLotteryContainerLayout(): ConstraintLayout
        = (this as AndroidExtensionsBase).getLotteryContainerLayout()

/**
 * Ids in this file come from com.app.component.user.R, not com.velvonix.v2.R as in the other files.
 * They must therefore exist in that module's resources.
 */
private inline fun AndroidExtensionsBase.getLotteryContainerLayout(): ConstraintLayout
        = findViewByIdCached(this, R.id.fm_lottery_container, ConstraintLayout::class.java)


fun Activity.getPoint1ImageView(): ImageView
        = (this as AndroidExtensionsBase).getPoint1ImageView()

fun Fragment.getPoint1ImageView(): ImageView
        = (this as AndroidExtensionsBase).getPoint1ImageView()

private inline fun AndroidExtensionsBase.getPoint1ImageView(): ImageView
        = findViewByIdCached(this, R.id.iv_point1, ImageView::class.java)


/**
 * This getter returns a ConstraintLayout even though its id begins with ll_; the class argument,
 * not the id prefix, sets the type.
 */
fun Activity.getBackGroundLayout(): ConstraintLayout
        = (this as AndroidExtensionsBase).getBackGroundLayout()

fun Fragment.getBackGroundLayout(): ConstraintLayout
        = (this as AndroidExtensionsBase).getBackGroundLayout()

private inline fun AndroidExtensionsBase.getBackGroundLayout(): ConstraintLayout
        = findViewByIdCached(this, R.id.ll_back_ground, ConstraintLayout::class.java)


/**
 * The class argument below is MyLotteryWheel, so callers get that type directly without casting
 * the result themselves.
 */
fun Activity.getLotteryWheel(): MyLotteryWheel
        = (this as AndroidExtensionsBase).getLotteryWheel()

fun Fragment.getLotteryWheel(): MyLotteryWheel
        = (this as AndroidExtensionsBase).getLotteryWheel()

private inline fun AndroidExtensionsBase.getLotteryWheel(): MyLotteryWheel
        = findViewByIdCached(this, R.id.lottery, MyLotteryWheel::class.java)


/**
 * A Guideline is a ConstraintLayout helper that positions other views, and fetching it lets code
 * read or move that position at run time.
 */
fun Activity.getSignGuideline(): Guideline
        = (this as AndroidExtensionsBase).getSignGuideline()

fun Fragment.getSignGuideline(): Guideline
        = (this as AndroidExtensionsBase).getSignGuideline()

private inline fun AndroidExtensionsBase.getSignGuideline(): Guideline
        = findViewByIdCached(this, R.id.sign_gl1, Guideline::class.java)


fun Activity.getSignTipTextView(): TextView
        = (this as AndroidExtensionsBase).getSignTipTextView()

fun Fragment.getSignTipTextView(): TextView
        = (this as AndroidExtensionsBase).getSignTipTextView()

private inline fun AndroidExtensionsBase.getSignTipTextView(): TextView
        = findViewByIdCached(this, R.id.sign_tip, TextView::class.java)
