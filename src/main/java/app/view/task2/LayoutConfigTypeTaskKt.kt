/*
 * Typed getters for the config-type-task layout: a TagFlowLayout for service types and a heading
 * TextView. Activity and Fragment getters cast to AndroidExtensionsBase and delegate to the
 * private cached lookup.
 */
package app.view.task2

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Cached view accessors for the layout_config_type_task layout.
 */

val Activity.fl_config_task_service_type: TagFlowLayout get() = (this as AndroidExtensionsBase).fl_config_task_service_type
val Fragment.fl_config_task_service_type: TagFlowLayout get() = (this as AndroidExtensionsBase).fl_config_task_service_type
/**
 * The lookup is typed to the library TagFlowLayout class rather than a platform widget.
 */
private inline val AndroidExtensionsBase.fl_config_task_service_type: TagFlowLayout get() = findViewByIdCached(this, R.id.fl_config_task_service_type, TagFlowLayout::class.java)

val Activity.tv_task_head: TextView get() = (this as AndroidExtensionsBase).tv_task_head
val Fragment.tv_task_head: TextView get() = (this as AndroidExtensionsBase).tv_task_head
private inline val AndroidExtensionsBase.tv_task_head: TextView get() = findViewByIdCached(this, R.id.tv_task_head, TextView::class.java)
