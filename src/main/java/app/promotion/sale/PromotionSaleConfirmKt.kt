/*
 * Gives the promotion sale confirm screen typed accessors for its views as extension properties on
 * Fragment and Activity. Each getter casts its receiver to b_2 and calls a private helper that
 * passes an R.id constant and the expected view class to p. The properties declare TextView,
 * ImageView or ConstraintLayout, and the class passed to p matches the declared type in every
 * helper.
 */
package app.promotion.sale

import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * A Fragment that is not a b_2 makes this read throw ClassCastException.
 */
val androidx.fragment.app.Fragment.getConfirmView: android.widget.TextView
    get() = (this as b_2).findConfirmView()

/**
 * The Fragment and Activity confirm getters both rely on this one binding to R.id.tv_confirm.
 */
private fun b_2.findConfirmView(): android.widget.TextView = p(this, R.id.tv_confirm, android.widget.TextView::class.java)

val android.app.Activity.getConfirmView: android.widget.TextView
    get() = (this as b_2).findConfirmView()

val androidx.fragment.app.Fragment.getCancelView: android.widget.TextView
    get() = (this as b_2).findCancelView()

private fun b_2.findCancelView(): android.widget.TextView = p(this, R.id.tv_cancel, android.widget.TextView::class.java)

val android.app.Activity.getCancelView: android.widget.TextView
    get() = (this as b_2).findCancelView()

val androidx.fragment.app.Fragment.getPromotionContentView: android.widget.TextView
    get() = (this as b_2).findPromotionContentView()

/**
 * The return type sits on the next line, but the helper works exactly like the one-line helpers.
 */
private fun b_2.findPromotionContentView():
    android.widget.TextView = p(this, R.id.tv_promotion_content, android.widget.TextView::class.java)

val android.app.Activity.getPromotionContentView: android.widget.TextView
    get() = (this as b_2).findPromotionContentView()

val androidx.fragment.app.Fragment.getPromotionHelpView: android.widget.TextView
    get() = (this as b_2).findPromotionHelpView()

private fun b_2.findPromotionHelpView():
    android.widget.TextView = p(this, R.id.tv_promotion_help, android.widget.TextView::class.java)

val android.app.Activity.getPromotionHelpView: android.widget.TextView
    get() = (this as b_2).findPromotionHelpView()

val androidx.fragment.app.Fragment.getCoverImage: android.widget.ImageView
    get() = (this as b_2).findCoverImage()

/**
 * ImageView::class.java is passed here instead of TextView, so the class argument has to match the
 * declared ImageView type.
 */
private fun b_2.findCoverImage():
    android.widget.ImageView = p(this, R.id.iv_cover, android.widget.ImageView::class.java)

val android.app.Activity.getCoverImage: android.widget.ImageView
    get() = (this as b_2).findCoverImage()

val androidx.fragment.app.Fragment.getPromotionCloseImage: android.widget.ImageView
    get() = (this as b_2).findPromotionCloseImage()

private fun b_2.findPromotionCloseImage():
    android.widget.ImageView = p(this, R.id.iv_promotion_close, android.widget.ImageView::class.java)

val android.app.Activity.getPromotionCloseImage: android.widget.ImageView
    get() = (this as b_2).findPromotionCloseImage()

/**
 * This property is typed ConstraintLayout, not a plain view type, so callers get ConstraintLayout
 * members directly.
 */
val androidx.fragment.app.Fragment.getParentLayout:
    androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as b_2).findParentLayout()

/**
 * The class argument passed to p is ConstraintLayout, matching the declared return type.
 */
private fun b_2.findParentLayout():
    androidx.constraintlayout.widget.ConstraintLayout = p(this, R.id.csl_parent, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.app.Activity.getParentLayout:
    androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as b_2).findParentLayout()

val androidx.fragment.app.Fragment.getPromotionSaleImage: android.widget.ImageView
    get() = (this as b_2).findPromotionSaleImage()

private fun b_2.findPromotionSaleImage():
    android.widget.ImageView = p(this, R.id.iv_promotion_sale, android.widget.ImageView::class.java)

/**
 * Activity counterpart of the last Fragment getter, with the same cast rule for a receiver that is
 * not a b_2.
 */
val android.app.Activity.getPromotionSaleImage: android.widget.ImageView
    get() = (this as b_2).findPromotionSaleImage()
