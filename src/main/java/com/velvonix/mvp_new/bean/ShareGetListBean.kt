/*
 * Holds one entry of a share auction list, built like the other list beans but tagged with
 * ShareGetListType for both item type and data parameters.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.ShareGetListType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ShareGetListBean : Serializable, IDataVo, MultiItemEntity {

    override val itemType: Int = ShareGetListType.index

    /**
     * Requires a non-null share_id; otherwise the not-null assertion throws.
     */
    override val dataVo: DataParamsVo
        get() {
            return DataParamsVo(
                ShareGetListType,
                share_id!!
            )
        }

    override val promote: PromoteBean
        get() {
            // The amount is current_price; price and low_price are not used here, and nulls become
            // empty strings.
            return PromoteBean(share_id ?:"" , title ?:"", current_price?:"")
        }

    var phone: String? = null
    var username: String? = null
    var end_time: String? = null//上次竞拍结束时间
    var auction_status: String? = null//竞拍状态
    var current_price: String? = null
    var low_price: String? = null
    var price: String? = null//	价格
    var share_id: String? = null
    var title: String? = null//	标题
    var expiry_time: String? = null//到期时间
}
