/*
 * Extension getters on View for eight ids in com.velvonix.v2.R, each passing the receiver, the id
 * and a widget Class to com.kanyun.kace.g_2.a and returning the result as the declared type. The
 * ids split into a user group and an accept group, each a ConstraintLayout with name and time
 * TextViews, plus fl_run_task_imgs as a FlexboxLayout and a remark TextView.
 */
package app.ui.runtask

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findFlRunTaskImgs: FlexboxLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.fl_run_task_imgs, com.google.android.flexbox.FlexboxLayout::class.java)

/**
 * Though the id and property start with ll_, the declared type and class argument are
 * ConstraintLayout, as for ll_run_task_user below, so LinearLayout-specific methods are not
 * reachable through either property.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlRunTaskAccept: ConstraintLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_run_task_accept, androidx.constraintlayout.widget.ConstraintLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlRunTaskUser: ConstraintLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_run_task_user, androidx.constraintlayout.widget.ConstraintLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvRunTaskAcceptName: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_run_task_accept_name, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvRunTaskAcceptTime: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_run_task_accept_time, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvRunTaskRemark: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_run_task_remark, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvRunTaskUserName: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_run_task_user_name, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvRunTaskUserTime: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_run_task_user_time, android.widget.TextView::class.java)
