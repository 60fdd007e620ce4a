/*
 * Holds the read-only data for one discovery entry and converts it into request parameters tagged
 * with the PLANT item type.
 */
package com.velvonix.mvp.bean

import com.velvonix.mvp.bean.interfaces.IModelVo
import com.velvonix.mvp.bean.vo.RequestParamsVo
import com.velvonix.ui.data.ItemTypes

data class DiscoverBean(
        val plId: String,
        val plTitle: String,
        val pTypeId: Int,
        val thumbnailsSrc: String,
        val distance: String
) : IModelVo {
    override fun getRequestVo(): RequestParamsVo {
        // The code argument comes from pTypeId through ItemTypes.Codes.fromTypeId, and the two
        // middle arguments stay null.
        return RequestParamsVo(
                ItemTypes.ItemType.PLANT,
                ItemTypes.Codes.fromTypeId(pTypeId),
                plId,
                null,
                null,
                plTitle,
                thumbnailsSrc
        )
    }

}
