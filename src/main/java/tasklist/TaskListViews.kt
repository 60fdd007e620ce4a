/*
 * Adds one View extension per task-list id. Each passes the receiver View, its R.id constant and a
 * widget class to g_2.a.
 */
package tasklist

/**
 * The function name and the id both use the spelling "avtar", so a rename must change both the
 * name and the resource id.
 */
fun android.view.View.ivTaskListAvtar() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_task_list_avtar, android.widget.ImageView::class.java)
/**
 * Two ids are requested as LinearLayout: ll_task_list_avatar and task_list_info_container; the
 * rest are TextView except iv_task_list_avtar.
 */
fun android.view.View.llTaskListAvatar() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_task_list_avatar, android.widget.LinearLayout::class.java)
fun android.view.View.taskListInfoContainer() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.task_list_info_container, android.widget.LinearLayout::class.java)
fun android.view.View.tvTaskListMoney() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_task_list_money, android.widget.TextView::class.java)
fun android.view.View.tvTaskListName() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_task_list_name, android.widget.TextView::class.java)
fun android.view.View.tvTaskListTaskStatus() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_task_list_task_status, android.widget.TextView::class.java)
fun android.view.View.tvTaskListTitle() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_task_list_title, android.widget.TextView::class.java)
fun android.view.View.tvTaskListType() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_task_list_type, android.widget.TextView::class.java)
