/*
 * Binds each application entry of a task detail to a list row. It fills the name, status text and
 * time, and tints the status text by a numeric status code. The list passed in is the adapter's
 * data, and LoadMoreModule adds the library's load-more support.
 */
package com.velvonix.ui.activity

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.v2.R

class ApplicationAdapter(list: MutableList<V2TaskDetailBean.ApplicationBean>) :
    BaseQuickAdapter<V2TaskDetailBean.ApplicationBean, BaseViewHolder>(
        R.layout.layout_task_detail_application_item,
        list
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: V2TaskDetailBean.ApplicationBean) {
        // Shows the phone when user_name is null; an empty user_name is still shown as is. The
        // status string goes through toIntOrNull, so a null or non-numeric status becomes null and
        // gets the fallback color.
        holder.setText(R.id.tv_application_item_name, item.user_name ?: item.phone)
            .setText(R.id.tv_application_item_status, item.status_str)
            .setText(R.id.tv_application_item_time, item.create_time)
            .setTextColor(R.id.tv_application_item_status, getStatusColor(item.status?.toIntOrNull()))
    }

    /**
     * Status 0, 1 and 2 each map to a fixed color. Any other value, including null, gets the
     * fallback color.
     */
    fun getStatusColor(status: Int?): Int {
        return when (status) {
            0 -> {
                Color.parseColor("#eb9845")
            }
            1 -> {
                Color.parseColor("#23b800")
            }
            2 -> {
                Color.parseColor("#ff0000")
            }
            else -> {
                Color.parseColor("#666666")
            }
        }
    }

}
