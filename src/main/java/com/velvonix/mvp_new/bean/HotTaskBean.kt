package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.TaskListType

data class HotTaskBean(val task_status: String? = null,
                       val tui_paystatus: String? = null,
                       val create_time: String? = null,
                       val task_title: String? = null,
                       val release_type: String? = null,
                       val collection: String? = null,
                       val task_price: String? = null,
                       val taid: String? = null,
                       val browse: String? = null,
                       val username: String? = null,
                       val update_time: String? = null,
                       val pay_status: String? = null,
                       val head_img: String? = null,
                       val foundertype: String? = null) : IDataVo {
    /**
     * A null taid becomes "", so the task-list params always get a non-null id.
     */
    override fun getDataVo(): DataParamsVo {
        return DataParamsVo(TaskListType, taid ?: "")
    }

    /**
     * Falls back to "" for a missing id or title, so neither reaches the promote bean as null.
     */
    override fun getPromote(): PromoteBean {
        return PromoteBean(taid ?: "", task_title ?: "")
    }
}
