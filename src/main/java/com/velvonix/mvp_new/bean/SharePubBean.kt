/*
 * Holds one share with its auction state and, in the pay_user fields, the user the deal closed
 * with. It feeds a multi-type list under SharePubListType for both item type and data parameters.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.SharePubListType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class SharePubBean : Serializable, IDataVo, MultiItemEntity {

    override val itemType: Int = SharePubListType.index

    override val dataVo: DataParamsVo
        get() {
            // Unlike the other auction list beans, a missing share_id yields an empty id here
            // instead of throwing.
            return DataParamsVo(
                SharePubListType,
                share_id ?: ""
            )
        }

    override val promote: PromoteBean
        get() {
            // The summary amount is the current price, with empty strings standing in for missing
            // values.
            return PromoteBean(share_id ?:"" , title ?:"", current_price?:"")
        }

    var create_time: String? = null//创建时间
    var phone: String? = null
    var username: String? = null
    var end_time: String? = null//竞拍结束
    var auction_status: String? = null//竞拍状态
    var current_price: String? = null
    var low_price: String? = null
    var price: String? = null//	价格
    var share_id: String? = null
    var title: String? = null//	标题
    var expiry_time: String? = null//到期时间
    var status: String? = null
    var mousreal: String? = null
    var pay_user_id: String? = null//成交用户
    var pay_user_phone: String? = null
    var pay_user_username: String? = null
    var pay_user_head_img: String? = null

}
