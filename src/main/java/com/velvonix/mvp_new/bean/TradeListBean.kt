/*
 * Holds one trade task row as nullable strings with null defaults. It is Serializable, is typed
 * for a multi-item list adapter, and exposes its id through IDataVo under WhileTaskListType.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.WhileTaskListType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class TradeListBean(
    val head_img: String? = null,
    val task_title: String? = null,
    val task_price: String? = null,
    val task_status: String? = null,
    val task_status_str: String? = null,
    val taid: String? = null,
    val create_time: String? = null,
    val username: String? = null,
    val phone: String? = null
) : Serializable, MultiItemEntity, IDataVo {
    /**
     * Set once when the object is built, from WhileTaskListType.index, so every row of this class
     * reports the same item type to the adapter.
     */
    override val itemType: Int = WhileTaskListType.index
    /**
     * Rebuilt on each read. A null taid becomes an empty id string, so the key is never null.
     */
    override val dataVo: DataParamsVo
        get() = DataParamsVo(WhileTaskListType, taid ?: "")
    override val promote: PromoteBean
        get() = TODO("not implemented")
}
