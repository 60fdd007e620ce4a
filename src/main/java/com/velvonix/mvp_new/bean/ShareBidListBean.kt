/*
 * Holds one bid record of a share auction and exposes it to a multi-type list through a fixed item
 * type, a data-parameter view and a promote summary, both views computed on each read from the
 * mutable fields.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.BidRecordListType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ShareBidListBean : Serializable, IDataVo, MultiItemEntity {

    override val itemType: Int = BidRecordListType.index

    /**
     * share_id must be set before this is read, because the not-null assertion throws
     * NullPointerException on a null id.
     */
    override val dataVo: DataParamsVo
        get() {
            return DataParamsVo(
                BidRecordListType,
                share_id!!
            )
        }

    /**
     * Takes current_price as the amount, not price or low_price; each null field becomes an empty
     * string.
     */
    override val promote: PromoteBean
        get() {
            return PromoteBean(
                share_id ?:"" ,
                title ?:"",
                current_price?:"")
        }

    var time: String? = null
    var pay_status: String? = null//支付状态
    var share_detail_id: String? = null
    var auction_status: String? = null//竞拍状态
    var current_price: String? = null//	当前价格
    var price: String? = null//	出价
    var remark: String? = null//	拍卖状态
    var share_id: String? = null//	分享id
    var title: String? = null//	标题
    var low_price: String? = null//	起拍价
    var order_price: String? = null//中拍的时候价格
    var expiry_time: String? = null//到期时间
}
