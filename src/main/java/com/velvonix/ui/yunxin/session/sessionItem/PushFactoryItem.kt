package com.velvonix.ui.yunxin.session.sessionItem

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.TaskListType
import java.io.Serializable

/**
 * The listing a detail page pushes into a chat: its id, picture and title, and the kind of
 * listing as a type code (1000 sell, 1001 rent, 1002 buy, 1003 borrow, 1004 and 1007/1008
 * tasks, 1005 news with [url_v], 1006 meet, -1 service provider).
 */
class PushFactoryItem : Serializable {
    var infoId: Int = 0
    var infoImage: String? = null
    var infoTitle: String? = null
    var type: Int = 0
    var url_v: String? = null

    /** The detail page of the pushed listing. */
    val dataVo: DataParamsVo
        get() = DataParamsVo(dataType(), infoId.toString())

    private fun dataType(): DataType = when (type) {
        1001 -> FactoryRentDataType
        1002 -> FactoryBuyDataType
        1003 -> FactoryBorrowDataType
        1004, 1007, 1008 -> TaskListType
        -1 -> FacilitatorDataType
        else -> FactorySellDataType
    }

    override fun toString(): String = "PushFactoryItem(infoId=$infoId, infoTitle=$infoTitle, type=$type)"
}
