/*
 * Extension functions on View that fetch the fields of the task config layout: two money inputs,
 * five LinearLayout containers, six views typed only as View, and six text labels. Each one passes
 * the receiver, one id and the expected class to g_2.a. The receiver must therefore be a view that
 * holds these ids.
 */
package taskconfig

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// View accessors for the task config layout, resolved through the kace view lookup.

fun View.findLessMoneyInput(): EditText {
    return g_2.a(this, R.id.et_task_config_less_money, EditText::class.java)
}

fun View.findMuchMoneyInput(): EditText {
    return g_2.a(this, R.id.et_task_config_much_money, EditText::class.java)
}

/**
 * Container accessors return LinearLayout, so the layout must declare each of these ids with that
 * class or a subclass.
 */
fun View.findAreaContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_task_config_area, LinearLayout::class.java)
}

fun View.findIsPayContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_task_config_is_pay, LinearLayout::class.java)
}

fun View.findLessMoneyContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_task_config_less_money, LinearLayout::class.java)
}

fun View.findMuchMoneyContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_task_config_much_money, LinearLayout::class.java)
}

fun View.findSerTypeContainer(): LinearLayout {
    return g_2.a(this, R.id.ll_task_config_ser_type_container, LinearLayout::class.java)
}

/**
 * findConfigSp1 and the findTaskSp accessors request only View, so callers can toggle visibility
 * or layout on them but get no narrower type.
 */
fun View.findConfigSp1(): View {
    return g_2.a(this, R.id.sp_config_sp1, View::class.java)
}

fun View.findTaskSp1(): View {
    return g_2.a(this, R.id.sp_task_config1, View::class.java)
}

fun View.findTaskSp2(): View {
    return g_2.a(this, R.id.sp_task_config2, View::class.java)
}

fun View.findTaskSp3(): View {
    return g_2.a(this, R.id.sp_task_config3, View::class.java)
}

fun View.findTaskSp4(): View {
    return g_2.a(this, R.id.sp_task_config4, View::class.java)
}

fun View.findTaskSp5(): View {
    return g_2.a(this, R.id.sp_task_config5, View::class.java)
}

/**
 * The label accessors match the containers above by field name: area, is pay, less money, much
 * money and ser type. The tip text has no matching container.
 */
fun View.findAreaText(): TextView {
    return g_2.a(this, R.id.tv_task_config_area, TextView::class.java)
}

fun View.findIsPayText(): TextView {
    return g_2.a(this, R.id.tv_task_config_is_pay, TextView::class.java)
}

fun View.findLessMoneyText(): TextView {
    return g_2.a(this, R.id.tv_task_config_less_money, TextView::class.java)
}

fun View.findMuchMoneyText(): TextView {
    return g_2.a(this, R.id.tv_task_config_much_money, TextView::class.java)
}

fun View.findSerTypeText(): TextView {
    return g_2.a(this, R.id.tv_task_config_ser_type, TextView::class.java)
}

fun View.findTipText(): TextView {
    return g_2.a(this, R.id.tv_task_config_tip, TextView::class.java)
}
