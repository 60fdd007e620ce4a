/*
 * Returns the task item's operate row, its action entries and the promote and push texts through
 * g_2.a. Each getter passes the receiver, an id and a class. Every read repeats the call.
 */
package app.view.task

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The operate item and the operate container are both typed as LinearLayout.
 */
val View.operateItem: LinearLayout
    get() = g_2.a(this, R.id.`in_item_operate`, LinearLayout::class.java)

/**
 * The close, continue, pay and obravio entries are typed as plain View, so callers cast for
 * anything beyond View.
 */
val View.taskClose: View
    get() = g_2.a(this, R.id.in_task_close, View::class.java)

val View.taskContinue: View
    get() = g_2.a(this, R.id.`in_task_continue`, View::class.java)

val View.taskPay: View
    get() = g_2.a(this, R.id.in_task_pay, View::class.java)

val View.taskObravio: View
    get() = g_2.a(this, R.id.in_task_obravio, View::class.java)

val View.operateContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_operate_container, LinearLayout::class.java)

/**
 * The promote and push entries are the only TextViews in this file.
 */
val View.operatePromote: TextView
    get() = g_2.a(this, R.id.tv_operate_promote, TextView::class.java)

val View.operatePush: TextView
    get() = g_2.a(this, R.id.tv_operate_push, TextView::class.java)
