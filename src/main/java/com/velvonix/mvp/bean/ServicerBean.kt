/*
 * Holds a service provider as parsed by Gson, shows it as a SERVICE row in a multi-type list, and
 * turns it into a RequestParamsVo keyed by spId and partyId.
 */
package com.velvonix.mvp.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvonix.mvp.bean.interfaces.IModelVo
import com.velvonix.mvp.bean.vo.RequestParamsVo
import com.velvonix.ui.data.ItemTypes
import com.google.gson.annotations.SerializedName

/**
 * 缩略图为空时取 image
 */
fun ServicerBean.getBeanThumb(): String? {
    // A null or empty thumbnail falls back to the image.
    return thumbnailsSrc?.takeIf { it.isNotEmpty() } ?: image ?: ""
}

class ServicerBean : MultiItemEntity, IModelVo {
    override val itemType: Int = ItemTypes.ItemType.SERVICE.value

    var spId: String? = null
    var partyId: String? = null
    var about: String? = null
    var adDes: String? = null
    /**
     * Gson fills this from either a partyName or a name key, so both payload shapes land here.
     */
    @SerializedName(value = "partyName", alternate = ["name"])
    var partyName: String? = null

    var image: String? = null

    var visitCount: String? = null
    var collectCount: String? = null

    var parentId: String? = null

    var roleTypeId: String? = null
    /**
     * Likewise read from either roleType or type.
     */
    @SerializedName(value = "roleType", alternate = ["type"])
    var roleType: String? = null

    var cityId: String? = null

    var thumbnailsSrc: String? = null

    var serviceType: String? = null

    var serviceStar: String? = null

    var ceStatus: String? = null

    var createTime: String? = null

    var yearsWorking: String? = null

    /**
     * Starts empty rather than null when the payload omits it.
     */
    var company: String? = ""

    var positions: String? = null

    /**
     * No type code is sent for services, so the second argument is null.
     */
    override fun getRequestVo(): RequestParamsVo = RequestParamsVo(ItemTypes.ItemType.SERVICE, null, spId, "", partyId, partyName, getBeanThumb())


}
