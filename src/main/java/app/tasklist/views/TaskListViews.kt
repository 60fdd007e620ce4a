/*
 * Extension properties on View for the task-list layout, covering its text labels, an image and
 * two layout-only views: a ConstraintLayout Guideline and a Space. Each getter forwards its
 * receiver, an id from the main R and the declared class to g_2.a, and returns the result as that
 * type. Nothing is cached, so every read repeats the call.
 */
package app.tasklist.views

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Guideline and Space are helper views that draw nothing, so the useful changes on them are to
 * position or size, not to content.
 */
val View.gl_1: Guideline
    get() = g_2.a(this, R.id.gl_1, Guideline::class.java)

val View.iv_task_item_vip: ImageView
    get() = g_2.a(this, R.id.iv_task_item_vip, ImageView::class.java)

val View.sp1_task_list: Space
    get() = g_2.a(this, R.id.sp1_task_list, Space::class.java)

val View.tv_stats_left: TextView
    get() = g_2.a(this, R.id.tv_stats_left, TextView::class.java)

val View.tv_stats_right: TextView
    get() = g_2.a(this, R.id.tv_stats_right, TextView::class.java)

val View.tv_task_list_money: TextView
    get() = g_2.a(this, R.id.tv_task_list_money, TextView::class.java)

val View.tv_task_list_platform_type_confirm: TextView
    get() = g_2.a(this, R.id.tv_task_list_platform_type_confirm, TextView::class.java)

val View.tv_task_list_scan_collect: TextView
    get() = g_2.a(this, R.id.tv_task_list_scan_collect, TextView::class.java)

val View.tv_task_list_service_type_1: TextView
    get() = g_2.a(this, R.id.tv_task_list_service_type_1, TextView::class.java)

val View.tv_task_list_service_type_2: TextView
    get() = g_2.a(this, R.id.tv_task_list_service_type_2, TextView::class.java)

val View.tv_task_list_title: TextView
    get() = g_2.a(this, R.id.tv_task_list_title, TextView::class.java)

val View.tv_task_list_type: TextView
    get() = g_2.a(this, R.id.tv_task_list_type, TextView::class.java)
