/*
 * Exposes eight views of an operation panel to Activity and Fragment code, using the same pattern
 * as the account header. For each view, a public property per receiver type casts to
 * AndroidExtensionsBase and defers to a private property. That private property calls
 * findViewByIdCached with the view's resource id and class. Callers therefore need a receiver that
 * implements AndroidExtensionsBase, or the cast fails with ClassCastException. No state lives in
 * this file, and each access repeats the lookup.
 */
package app.ui.operate

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.itemOperate: LinearLayout
  get() = (this as AndroidExtensionsBase).itemOperate

val Fragment.itemOperate: LinearLayout
  get() = (this as AndroidExtensionsBase).itemOperate

private val AndroidExtensionsBase.itemOperate: LinearLayout
  get() = findViewByIdCached(this, R.id.in_item_operate, LinearLayout::class.java)

/**
 * Typed as plain View, so callers get only View members such as visibility and click listeners.
 * The same holds for taskContinue, taskPay and taskObravio.
 */
val Activity.taskClose: View
  get() = (this as AndroidExtensionsBase).taskClose

val Fragment.taskClose: View
  get() = (this as AndroidExtensionsBase).taskClose

private val AndroidExtensionsBase.taskClose: View
  get() = findViewByIdCached(this, R.id.in_task_close, View::class.java)

val Activity.taskContinue: View
  get() = (this as AndroidExtensionsBase).taskContinue

val Fragment.taskContinue: View
  get() = (this as AndroidExtensionsBase).taskContinue

private val AndroidExtensionsBase.taskContinue: View
  get() = findViewByIdCached(this, R.id.in_task_continue, View::class.java)

val Activity.taskPay: View
  get() = (this as AndroidExtensionsBase).taskPay

val Fragment.taskPay: View
  get() = (this as AndroidExtensionsBase).taskPay

private val AndroidExtensionsBase.taskPay: View
  get() = findViewByIdCached(this, R.id.in_task_pay, View::class.java)

val Activity.taskObravio: View
  get() = (this as AndroidExtensionsBase).taskObravio

val Fragment.taskObravio: View
  get() = (this as AndroidExtensionsBase).taskObravio

private val AndroidExtensionsBase.taskObravio: View
  get() = findViewByIdCached(this, R.id.in_task_obravio, View::class.java)

/**
 * Adding a view to this panel means adding all three properties, with the private one passing both
 * the id and the class expected for that view.
 */
val Activity.operateContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).operateContainer

val Fragment.operateContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).operateContainer

private val AndroidExtensionsBase.operateContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_operate_container, LinearLayout::class.java)

val Activity.operatePromote: TextView
  get() = (this as AndroidExtensionsBase).operatePromote

val Fragment.operatePromote: TextView
  get() = (this as AndroidExtensionsBase).operatePromote

private val AndroidExtensionsBase.operatePromote: TextView
  get() = findViewByIdCached(this, R.id.tv_operate_promote, TextView::class.java)

val Activity.operatePush: TextView
  get() = (this as AndroidExtensionsBase).operatePush

val Fragment.operatePush: TextView
  get() = (this as AndroidExtensionsBase).operatePush

private val AndroidExtensionsBase.operatePush: TextView
  get() = findViewByIdCached(this, R.id.tv_operate_push, TextView::class.java)
