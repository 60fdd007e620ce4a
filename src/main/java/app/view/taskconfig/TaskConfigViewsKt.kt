/*
 * Two View extensions forward the receiver, an id and the widget class to g_2.a, and the flow
 * layout one expects the flowlayout library's TagFlowLayout.
 */
package app.view.taskconfig

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.zhy.view.flowlayout.TagFlowLayout

fun View.findFlConfigTaskServiceType() = g_2.a(this, R.id.fl_config_task_service_type, TagFlowLayout::class.java)
fun View.findTvTaskHead() = g_2.a(this, R.id.tv_task_head, TextView::class.java)
