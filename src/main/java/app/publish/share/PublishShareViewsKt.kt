/*
 * Exposes the widgets of one publish-share screen as read-only extension properties on Activity
 * and Fragment. Each public property casts its receiver to b_2 and reads the private inline b_2
 * property of the same name. That private property passes p the receiver, an R.id value and a
 * widget class literal. None of these properties has a backing field, so every read repeats the
 * cast and the p call. Reading any of them on a receiver that is not a b_2 throws
 * ClassCastException.
 */
package app.publish.share

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

// Cached view lookups for the publish-share layout; Activity and Fragment receivers are cast to the cache owner.

private inline val b_2.getShareFirstLayout get() = p(this, R.id.ll_share_first, LinearLayout::class.java)

/**
 * The cast changes the static receiver to b_2, so the name resolves to the private b_2 getter
 * below. Without the cast, the name would resolve to this same Activity property.
 */
val Activity.getShareOnePriceLayout get() = (this as b_2).getShareOnePriceLayout

/**
 * The Fragment object itself must be a b_2, not its host activity. A Fragment that is not a b_2
 * fails the cast the first time this is read.
 */
val Fragment.getShareOnePriceLayout get() = (this as b_2).getShareOnePriceLayout

/**
 * Because this getter is private and inline, its p call is copied into each public getter that
 * reads it. The id and class given here are therefore what both the Activity and the Fragment
 * property pass on.
 */
private inline val b_2.getShareOnePriceLayout get() = p(this, R.id.ll_share_one_price, LinearLayout::class.java)

val Activity.getShareOnlyLayout get() = (this as b_2).getShareOnlyLayout

val Fragment.getShareOnlyLayout get() = (this as b_2).getShareOnlyLayout

/**
 * Every private getter keeps the same shape: receiver, id, class. Only the id and the class
 * literal change from one widget to the next.
 */
private inline val b_2.getShareOnlyLayout get() = p(this, R.id.ll_share_only, LinearLayout::class.java)

val Activity.getSharePaymentLayout get() = (this as b_2).getSharePaymentLayout

val Fragment.getSharePaymentLayout get() = (this as b_2).getSharePaymentLayout

/**
 * The Activity and Fragment accessors never hold state of their own, so reading one many times
 * repeats the p call each time.
 */
private inline val b_2.getSharePaymentLayout get() = p(this, R.id.ll_share_payment, LinearLayout::class.java)

val Activity.getShareRealNameLayout get() = (this as b_2).getShareRealNameLayout

val Fragment.getShareRealNameLayout get() = (this as b_2).getShareRealNameLayout

private inline val b_2.getShareRealNameLayout get() = p(this, R.id.ll_share_real_name, LinearLayout::class.java)

val Activity.getShareTimeLayout get() = (this as b_2).getShareTimeLayout

val Fragment.getShareTimeLayout get() = (this as b_2).getShareTimeLayout

private inline val b_2.getShareTimeLayout get() = p(this, R.id.ll_share_time, LinearLayout::class.java)

val Activity.getShareTitleLayout get() = (this as b_2).getShareTitleLayout

val Fragment.getShareTitleLayout get() = (this as b_2).getShareTitleLayout

private inline val b_2.getShareTitleLayout get() = p(this, R.id.ll_share_title, LinearLayout::class.java)

val Activity.getMainAppBar get() = (this as b_2).getMainAppBar

val Fragment.getMainAppBar get() = (this as b_2).getMainAppBar

/**
 * This getter and the next two pass the toolbar ids to p with their Material and AppCompat
 * classes, in the same way as the share widgets.
 */
private inline val b_2.getMainAppBar get() = p(this, R.id.main_appbar, AppBarLayout::class.java)

val Activity.getMainToolbar get() = (this as b_2).getMainToolbar

val Fragment.getMainToolbar get() = (this as b_2).getMainToolbar

private inline val b_2.getMainToolbar get() = p(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * From here the Activity and Fragment accessors for two ids are interleaved. Each public property
 * still pairs only with the private getter that has its exact name.
 */
val Activity.getToolbarLayout get() = (this as b_2).getToolbarLayout

val Activity.getShareCommitButton get() = (this as b_2).getShareCommitButton

val Fragment.getToolbarLayout get() = (this as b_2).getToolbarLayout

val Fragment.getShareCommitButton get() = (this as b_2).getShareCommitButton

private inline val b_2.getToolbarLayout get() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The button lookup goes through the same p call as the layouts. Only the class literal differs.
 */
private inline val b_2.getShareCommitButton get() = p(this, R.id.bt_share_commit, Button::class.java)

val Activity.getShareRentTipText get() = (this as b_2).getShareRentTipText

val Activity.getShareContactInput get() = (this as b_2).getShareContactInput

val Fragment.getShareRentTipText get() = (this as b_2).getShareRentTipText

val Fragment.getShareContactInput get() = (this as b_2).getShareContactInput

private inline val b_2.getShareRentTipText get() = p(this, R.id.tv_pub_share_rent_tip, TextView::class.java)

/**
 * The input fields pass EditText::class.java. Their public accessors differ from the text ones
 * only in the name they forward to.
 */
private inline val b_2.getShareContactInput get() = p(this, R.id.et_share_contact, EditText::class.java)

val Activity.getShareAreaText get() = (this as b_2).getShareAreaText

val Activity.getShareContentInput get() = (this as b_2).getShareContentInput

val Fragment.getShareAreaText get() = (this as b_2).getShareAreaText

val Fragment.getShareContentInput get() = (this as b_2).getShareContentInput

private inline val b_2.getShareAreaText get() = p(this, R.id.tv_share_area, TextView::class.java)

private inline val b_2.getShareContentInput get() = p(this, R.id.et_share_content, EditText::class.java)

val Activity.getShareFirstText get() = (this as b_2).getShareFirstText

val Activity.getShareOnePriceInput get() = (this as b_2).getShareOnePriceInput

val Fragment.getShareFirstText get() = (this as b_2).getShareFirstText

val Fragment.getShareOnePriceInput get() = (this as b_2).getShareOnePriceInput

private inline val b_2.getShareFirstText get() = p(this, R.id.tv_share_first, TextView::class.java)

private inline val b_2.getShareOnePriceInput get() = p(this, R.id.et_share_one_price, EditText::class.java)

val Activity.getShareOnlyText get() = (this as b_2).getShareOnlyText

val Activity.getShareTitleInput get() = (this as b_2).getShareTitleInput

val Fragment.getShareOnlyText get() = (this as b_2).getShareOnlyText

val Fragment.getShareTitleInput get() = (this as b_2).getShareTitleInput

private inline val b_2.getShareOnlyText get() = p(this, R.id.tv_share_only, TextView::class.java)

/**
 * Renaming a private getter means renaming both of its public forwarders too. Otherwise their
 * casted reads no longer resolve and the file fails to compile.
 */
private inline val b_2.getShareTitleInput get() = p(this, R.id.et_share_title, EditText::class.java)

val Activity.getSharePaymentText get() = (this as b_2).getSharePaymentText

val Activity.getSelectContactImage get() = (this as b_2).getSelectContactImage

val Fragment.getSharePaymentText get() = (this as b_2).getSharePaymentText

val Fragment.getSelectContactImage get() = (this as b_2).getSelectContactImage

private inline val b_2.getSharePaymentText get() = p(this, R.id.tv_share_payment, TextView::class.java)

/**
 * The contact selector is the only lookup here that passes ImageView::class.java.
 */
private inline val b_2.getSelectContactImage get() = p(this, R.id.iv_select_contact, ImageView::class.java)

val Activity.getShareRealNameText get() = (this as b_2).getShareRealNameText

val Activity.getShareAreaLayout get() = (this as b_2).getShareAreaLayout

val Fragment.getShareRealNameText get() = (this as b_2).getShareRealNameText

val Fragment.getShareAreaLayout get() = (this as b_2).getShareAreaLayout

private inline val b_2.getShareRealNameText get() = p(this, R.id.tv_share_real_name, TextView::class.java)

private inline val b_2.getShareAreaLayout get() = p(this, R.id.ll_share_area, LinearLayout::class.java)

val Activity.getShareTimeText get() = (this as b_2).getShareTimeText

val Activity.getShareContactLayout get() = (this as b_2).getShareContactLayout

val Fragment.getShareTimeText get() = (this as b_2).getShareTimeText

val Fragment.getShareContactLayout get() = (this as b_2).getShareContactLayout

private inline val b_2.getShareTimeText get() = p(this, R.id.tv_share_time, TextView::class.java)

private inline val b_2.getShareContactLayout get() = p(this, R.id.ll_share_contact, LinearLayout::class.java)

val Activity.getShareHeadText get() = (this as b_2).getShareHeadText

/**
 * The private getter for this name sits near the top of the file, above the first accessor. It
 * still resolves here because top-level declarations in a file are visible regardless of their
 * order.
 */
val Activity.getShareFirstLayout get() = (this as b_2).getShareFirstLayout

val Fragment.getShareHeadText get() = (this as b_2).getShareHeadText

val Fragment.getShareFirstLayout get() = (this as b_2).getShareFirstLayout

/**
 * A new widget needs one private getter like this one, plus an Activity property and a Fragment
 * property with the same name that cast and forward to it.
 */
private inline val b_2.getShareHeadText get() = p(this, R.id.tv_v2_pub_share_head, TextView::class.java)
