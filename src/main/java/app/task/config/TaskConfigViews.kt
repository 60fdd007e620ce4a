/*
 * Provides typed accessors for a task configuration screen: five task spinners and a config
 * spinner, text labels, money inputs, and the row layouts for area, pay flag, money and service
 * type. Public Activity and Fragment extensions cast the receiver to b_2 and pass p the receiver,
 * an R.id and the expected class. Private b_2 extensions pass the same ids without a cast.
 * Spinners come back as plain View, so callers cast them before using spinner-specific methods.
 */
package app.task.config

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Private b_2 version for sp_task_config1; its Activity and Fragment namesakes appear further down
 * and pass the same id.
 */
private fun b_2.findTaskSpinner1(): View {
  return p(this, R.id.sp_task_config1, View::class.java)
}

/**
 * Throws ClassCastException if the Activity does not implement b_2; the result is typed View, so
 * spinner APIs need a cast by the caller.
 */
fun Activity.findTaskSpinner2(): View {
  return (this as b_2).p(this, R.id.sp_task_config2, View::class.java)
}

fun Activity.findTaskSpinner3(): View {
  return (this as b_2).p(this, R.id.sp_task_config3, View::class.java)
}

fun Activity.findTaskSpinner4(): View {
  return (this as b_2).p(this, R.id.sp_task_config4, View::class.java)
}

fun Activity.findTaskSpinner5(): View {
  return (this as b_2).p(this, R.id.sp_task_config5, View::class.java)
}

/**
 * Label for the area row; the row container itself comes from findTaskAreaLayout with
 * ll_task_config_area.
 */
fun Activity.findTaskAreaText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_area, TextView::class.java)
}

fun Activity.findTaskIsPayText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_is_pay, TextView::class.java)
}

/**
 * The much-money row has both a TextView label and an EditText, tv_task_config_much_money and
 * et_task_config_much_money; this returns the label.
 */
fun Activity.findTaskLessMoneyText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_less_money, TextView::class.java)
}

fun Activity.findTaskMuchMoneyText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_much_money, TextView::class.java)
}

fun Activity.findTaskSerTypeText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_ser_type, TextView::class.java)
}

/**
 * Editable field for less money, distinct from the tv_task_config_less_money label that
 * findTaskLessMoneyText returns.
 */
fun Activity.findTaskLessMoneyInput(): EditText {
  return (this as b_2).p(this, R.id.et_task_config_less_money, EditText::class.java)
}

fun Activity.findTaskTipText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_tip, TextView::class.java)
}

/**
 * Counterpart of findTaskLessMoneyInput for et_task_config_much_money; reading both money values
 * takes both calls.
 */
fun Activity.findTaskMuchMoneyInput(): EditText {
  return (this as b_2).p(this, R.id.et_task_config_much_money, EditText::class.java)
}

fun Activity.findTaskAreaLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_area, LinearLayout::class.java)
}

fun Activity.findTaskIsPayLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_is_pay, LinearLayout::class.java)
}

fun Activity.findTaskLessMoneyLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_less_money, LinearLayout::class.java)
}

fun Activity.findTaskMuchMoneyLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_much_money, LinearLayout::class.java)
}

/**
 * Unlike the other row ids, this one ends in _container, and the layout must use
 * ll_task_config_ser_type_container exactly.
 */
fun Activity.findTaskSerTypeLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_ser_type_container, LinearLayout::class.java)
}

/**
 * sp_config_sp1 is a separate id from sp_task_config1, so findConfigSpinner1 and findTaskSpinner1
 * must not be swapped.
 */
fun Activity.findConfigSpinner1(): View {
  return (this as b_2).p(this, R.id.sp_config_sp1, View::class.java)
}

fun Activity.findTaskSpinner1(): View {
  return (this as b_2).p(this, R.id.sp_task_config1, View::class.java)
}

/**
 * The Fragment versions from here on mirror the Activity set id for id; the Fragment itself, not
 * its host Activity, must implement b_2 or the cast throws.
 */
fun Fragment.findTaskSpinner2(): View {
  return (this as b_2).p(this, R.id.sp_task_config2, View::class.java)
}

fun Fragment.findTaskSpinner3(): View {
  return (this as b_2).p(this, R.id.sp_task_config3, View::class.java)
}

fun Fragment.findTaskSpinner4(): View {
  return (this as b_2).p(this, R.id.sp_task_config4, View::class.java)
}

fun Fragment.findTaskSpinner5(): View {
  return (this as b_2).p(this, R.id.sp_task_config5, View::class.java)
}

fun Fragment.findTaskAreaText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_area, TextView::class.java)
}

fun Fragment.findTaskIsPayText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_is_pay, TextView::class.java)
}

fun Fragment.findTaskLessMoneyText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_less_money, TextView::class.java)
}

fun Fragment.findTaskMuchMoneyText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_much_money, TextView::class.java)
}

fun Fragment.findTaskSerTypeText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_ser_type, TextView::class.java)
}

fun Fragment.findTaskLessMoneyInput(): EditText {
  return (this as b_2).p(this, R.id.et_task_config_less_money, EditText::class.java)
}

fun Fragment.findTaskTipText(): TextView {
  return (this as b_2).p(this, R.id.tv_task_config_tip, TextView::class.java)
}

fun Fragment.findTaskMuchMoneyInput(): EditText {
  return (this as b_2).p(this, R.id.et_task_config_much_money, EditText::class.java)
}

fun Fragment.findTaskAreaLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_area, LinearLayout::class.java)
}

fun Fragment.findTaskIsPayLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_is_pay, LinearLayout::class.java)
}

fun Fragment.findTaskLessMoneyLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_less_money, LinearLayout::class.java)
}

fun Fragment.findTaskMuchMoneyLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_much_money, LinearLayout::class.java)
}

fun Fragment.findTaskSerTypeLayout(): LinearLayout {
  return (this as b_2).p(this, R.id.ll_task_config_ser_type_container, LinearLayout::class.java)
}

fun Fragment.findConfigSpinner1(): View {
  return (this as b_2).p(this, R.id.sp_config_sp1, View::class.java)
}

/**
 * Fragment counterpart of findTaskSpinner1; with the Activity version and the private copy, three
 * functions share sp_task_config1.
 */
fun Fragment.findTaskSpinner1(): View {
  return (this as b_2).p(this, R.id.sp_task_config1, View::class.java)
}

/**
 * Private b_2 copies call p without a cast since the receiver already has that type; they are
 * visible only inside this file.
 */
private fun b_2.findTaskSpinner2(): View {
  return p(this, R.id.sp_task_config2, View::class.java)
}

private fun b_2.findTaskSpinner3(): View {
  return p(this, R.id.sp_task_config3, View::class.java)
}

private fun b_2.findTaskSpinner4(): View {
  return p(this, R.id.sp_task_config4, View::class.java)
}

private fun b_2.findTaskSpinner5(): View {
  return p(this, R.id.sp_task_config5, View::class.java)
}

private fun b_2.findTaskAreaText(): TextView {
  return p(this, R.id.tv_task_config_area, TextView::class.java)
}

private fun b_2.findTaskIsPayText(): TextView {
  return p(this, R.id.tv_task_config_is_pay, TextView::class.java)
}

private fun b_2.findTaskLessMoneyText(): TextView {
  return p(this, R.id.tv_task_config_less_money, TextView::class.java)
}

private fun b_2.findTaskMuchMoneyText(): TextView {
  return p(this, R.id.tv_task_config_much_money, TextView::class.java)
}

private fun b_2.findTaskSerTypeText(): TextView {
  return p(this, R.id.tv_task_config_ser_type, TextView::class.java)
}

/**
 * Same et_task_config_less_money id as the public versions; a layout rename must update all three
 * functions.
 */
private fun b_2.findTaskLessMoneyInput(): EditText {
  return p(this, R.id.et_task_config_less_money, EditText::class.java)
}

private fun b_2.findTaskTipText(): TextView {
  return p(this, R.id.tv_task_config_tip, TextView::class.java)
}

private fun b_2.findTaskMuchMoneyInput(): EditText {
  return p(this, R.id.et_task_config_much_money, EditText::class.java)
}

private fun b_2.findTaskAreaLayout(): LinearLayout {
  return p(this, R.id.ll_task_config_area, LinearLayout::class.java)
}

private fun b_2.findTaskIsPayLayout(): LinearLayout {
  return p(this, R.id.ll_task_config_is_pay, LinearLayout::class.java)
}

private fun b_2.findTaskLessMoneyLayout(): LinearLayout {
  return p(this, R.id.ll_task_config_less_money, LinearLayout::class.java)
}

private fun b_2.findTaskMuchMoneyLayout(): LinearLayout {
  return p(this, R.id.ll_task_config_much_money, LinearLayout::class.java)
}

/**
 * Keeps the _container id in step with the Activity and Fragment findTaskSerTypeLayout.
 */
private fun b_2.findTaskSerTypeLayout(): LinearLayout {
  return p(this, R.id.ll_task_config_ser_type_container, LinearLayout::class.java)
}

/**
 * Private copy for sp_config_sp1, matching the Activity and Fragment findConfigSpinner1.
 */
private fun b_2.findConfigSpinner1(): View {
  return p(this, R.id.sp_config_sp1, View::class.java)
}
