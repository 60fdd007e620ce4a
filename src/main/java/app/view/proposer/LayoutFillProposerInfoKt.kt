/*
 * Provides typed getters for every view of the fill-proposer-info form, reachable from an Activity
 * or a Fragment. Each public getter casts its receiver to AndroidExtensionsBase, which makes the
 * call resolve to the private extension of the same name. That extension passes the layout id and
 * the expected view class to findViewByIdCached. The cast throws ClassCastException when the host
 * does not implement AndroidExtensionsBase. Three entries (advantage, phone and remark) each come
 * as a LinearLayout container plus an EditText field.
 */
package app.view.proposer

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view accessors for the layout_fill_proposer_info layout.
 */

private inline val AndroidExtensionsBase.tv_task_proposer_remark: EditText get() = findViewByIdCached(this, R.id.tv_task_proposer_remark, EditText::class.java)

/**
 * Without the cast, this name would resolve to this same Activity extension and recurse endlessly;
 * the cast makes Kotlin pick the private AndroidExtensionsBase variant instead.
 */
val Activity.tv_task_proposer_title: TextView get() = (this as AndroidExtensionsBase).tv_task_proposer_title
/**
 * The fragment itself, not its host activity, must implement AndroidExtensionsBase, or the cast
 * fails.
 */
val Fragment.tv_task_proposer_title: TextView get() = (this as AndroidExtensionsBase).tv_task_proposer_title
private inline val AndroidExtensionsBase.tv_task_proposer_title: TextView get() = findViewByIdCached(this, R.id.tv_task_proposer_title, TextView::class.java)

val Activity.iv_task_proposal_close: ImageView get() = (this as AndroidExtensionsBase).iv_task_proposal_close
val Fragment.iv_task_proposal_close: ImageView get() = (this as AndroidExtensionsBase).iv_task_proposal_close
private inline val AndroidExtensionsBase.iv_task_proposal_close: ImageView get() = findViewByIdCached(this, R.id.iv_task_proposal_close, ImageView::class.java)

val Activity.ll_task_proposer_advantage: LinearLayout get() = (this as AndroidExtensionsBase).ll_task_proposer_advantage
val Fragment.ll_task_proposer_advantage: LinearLayout get() = (this as AndroidExtensionsBase).ll_task_proposer_advantage
private inline val AndroidExtensionsBase.ll_task_proposer_advantage: LinearLayout get() = findViewByIdCached(this, R.id.ll_task_proposer_advantage, LinearLayout::class.java)

val Activity.ll_task_proposer_phone: LinearLayout get() = (this as AndroidExtensionsBase).ll_task_proposer_phone
val Fragment.ll_task_proposer_phone: LinearLayout get() = (this as AndroidExtensionsBase).ll_task_proposer_phone
private inline val AndroidExtensionsBase.ll_task_proposer_phone: LinearLayout get() = findViewByIdCached(this, R.id.ll_task_proposer_phone, LinearLayout::class.java)

val Activity.ll_task_proposer_remark: LinearLayout get() = (this as AndroidExtensionsBase).ll_task_proposer_remark
val Fragment.ll_task_proposer_remark: LinearLayout get() = (this as AndroidExtensionsBase).ll_task_proposer_remark
private inline val AndroidExtensionsBase.ll_task_proposer_remark: LinearLayout get() = findViewByIdCached(this, R.id.ll_task_proposer_remark, LinearLayout::class.java)

/**
 * Typed as EditText despite its tv_ prefix, like the phone and remark fields, so callers can read
 * and edit its text.
 */
val Activity.tv_task_proposal_adv: EditText get() = (this as AndroidExtensionsBase).tv_task_proposal_adv
val Fragment.tv_task_proposal_adv: EditText get() = (this as AndroidExtensionsBase).tv_task_proposal_adv
/**
 * Passes EditText::class.java so the lookup returns the view already typed for this getter.
 */
private inline val AndroidExtensionsBase.tv_task_proposal_adv: EditText get() = findViewByIdCached(this, R.id.tv_task_proposal_adv, EditText::class.java)

val Activity.tv_task_proposal_close: TextView get() = (this as AndroidExtensionsBase).tv_task_proposal_close
val Fragment.tv_task_proposal_close: TextView get() = (this as AndroidExtensionsBase).tv_task_proposal_close
private inline val AndroidExtensionsBase.tv_task_proposal_close: TextView get() = findViewByIdCached(this, R.id.tv_task_proposal_close, TextView::class.java)

val Activity.tv_task_proposer_ok: TextView get() = (this as AndroidExtensionsBase).tv_task_proposer_ok
val Fragment.tv_task_proposer_ok: TextView get() = (this as AndroidExtensionsBase).tv_task_proposer_ok
private inline val AndroidExtensionsBase.tv_task_proposer_ok: TextView get() = findViewByIdCached(this, R.id.tv_task_proposer_ok, TextView::class.java)

val Activity.tv_task_proposer_phone: EditText get() = (this as AndroidExtensionsBase).tv_task_proposer_phone
val Fragment.tv_task_proposer_phone: EditText get() = (this as AndroidExtensionsBase).tv_task_proposer_phone
private inline val AndroidExtensionsBase.tv_task_proposer_phone: EditText get() = findViewByIdCached(this, R.id.tv_task_proposer_phone, EditText::class.java)

/**
 * Its private lookup is declared near the top of the file rather than beside these getters; both
 * getters still resolve to it through the cast.
 */
val Activity.tv_task_proposer_remark: EditText get() = (this as AndroidExtensionsBase).tv_task_proposer_remark
val Fragment.tv_task_proposer_remark: EditText get() = (this as AndroidExtensionsBase).tv_task_proposer_remark
