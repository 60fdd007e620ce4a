/*
 * Typed lookup of the operate task close TextView beneath the receiver view.
 */
package app.operate.task

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

fun View.findCloseText(): TextView = findViewByIdCached(R.id.tv_operate_task_close, TextView::class.java)
