/*
 * Represents one share in a list that uses more than one kind of row. Its itemType is fixed to
 * ShareGetListType.index, so a multi-type adapter can choose the row layout from it. dataVo pairs
 * that same type with share_id, which gives the data parameters for this item.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.ShareGetListType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class V2ShareGetBean : Serializable, MultiItemEntity, IDataVo {
    override val itemType: Int = ShareGetListType.index
    var share_id: String? = null
    var exclusive: String? = null
    var is_exchange: String? = null
    /**
     * browse and collection are Int counters that default to 0. All the other fields are nullable
     * strings.
     */
    var browse: Int = 0
    var area_id: String? = null
    var head_img: String? = null
    var city_id: String? = null
    var price: String? = null
    var title: String? = null
    var username: String? = null
    var remark: String? = null
    var mousreal: String? = null
    var province_id: String? = null
    var auction_status: String? = null
    var settle_accounts: String? = null
    var status: String? = null
    var expiry_time: String? = null
    var phone: String? = null
    var collection: Int = 0
    var user_id: String? = null
    var create_time: String? = null
    var first_resource: String? = null

    /**
     * Built again on each read. A null share_id is passed as "", so the result is never null.
     */
    override val dataVo: DataParamsVo
        get() = DataParamsVo(ShareGetListType, share_id ?: "")
    override val promote: PromoteBean
        get() = TODO("not implemented")
}
