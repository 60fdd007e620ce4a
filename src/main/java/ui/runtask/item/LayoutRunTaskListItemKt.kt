/*
 * Exposes a run-task list item's views as typed extension properties on Activity and Fragment: an
 * image flexbox, accept and user sections, and their name, time and remark texts. Every public
 * getter casts its receiver to b_2, then reads a private inline extension that calls p with the
 * receiver, an app R.id entry and the view class.
 */
package ui.runtask.item

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.b_2

/**
 * The cast throws ClassCastException when the Activity is not a b_2, so this getter never returns
 * null on that path.
 */
val Activity.runTaskImgs: FlexboxLayout
    get() = (this as b_2).runTaskImgs

/**
 * A Fragment receiver must also be a b_2.
 */
val Fragment.runTaskImgs: FlexboxLayout
    get() = (this as b_2).runTaskImgs

// Cached lookup shared by the Activity and Fragment accessors.
private inline val b_2.runTaskImgs: FlexboxLayout
    get() = p(this, ViewIds.fl_run_task_imgs, FlexboxLayout::class.java)

val Activity.runTaskAccept: ConstraintLayout
    get() = (this as b_2).runTaskAccept

val Fragment.runTaskAccept: ConstraintLayout
    get() = (this as b_2).runTaskAccept

/**
 * Because this getter is inline, the p call with this id is expanded into each public accessor
 * that reads it.
 */
private inline val b_2.runTaskAccept: ConstraintLayout
    get() = p(this, ViewIds.ll_run_task_accept, ConstraintLayout::class.java)

val Activity.runTaskUser: ConstraintLayout
    get() = (this as b_2).runTaskUser

val Fragment.runTaskUser: ConstraintLayout
    get() = (this as b_2).runTaskUser

private inline val b_2.runTaskUser: ConstraintLayout
    get() = p(this, ViewIds.ll_run_task_user, ConstraintLayout::class.java)

/**
 * The accept-side texts (name, time) pair with the user-side texts further down. Each uses its own
 * id, so the two sections can be filled independently.
 */
val Activity.runTaskAcceptName: TextView
    get() = (this as b_2).runTaskAcceptName

val Fragment.runTaskAcceptName: TextView
    get() = (this as b_2).runTaskAcceptName

private inline val b_2.runTaskAcceptName: TextView
    get() = p(this, ViewIds.tv_run_task_accept_name, TextView::class.java)

val Activity.runTaskAcceptTime: TextView
    get() = (this as b_2).runTaskAcceptTime

val Fragment.runTaskAcceptTime: TextView
    get() = (this as b_2).runTaskAcceptTime

private inline val b_2.runTaskAcceptTime: TextView
    get() = p(this, ViewIds.tv_run_task_accept_time, TextView::class.java)

val Activity.runTaskRemark: TextView
    get() = (this as b_2).runTaskRemark

val Fragment.runTaskRemark: TextView
    get() = (this as b_2).runTaskRemark

private inline val b_2.runTaskRemark: TextView
    get() = p(this, ViewIds.tv_run_task_remark, TextView::class.java)

val Activity.runTaskUserName: TextView
    get() = (this as b_2).runTaskUserName

val Fragment.runTaskUserName: TextView
    get() = (this as b_2).runTaskUserName

private inline val b_2.runTaskUserName: TextView
    get() = p(this, ViewIds.tv_run_task_user_name, TextView::class.java)

val Activity.runTaskUserTime: TextView
    get() = (this as b_2).runTaskUserTime

val Fragment.runTaskUserTime: TextView
    get() = (this as b_2).runTaskUserTime

private inline val b_2.runTaskUserTime: TextView
    get() = p(this, ViewIds.tv_run_task_user_time, TextView::class.java)
