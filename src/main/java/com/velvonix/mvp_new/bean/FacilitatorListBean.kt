/*
 * Represents one facilitator row in a list. MultiItemEntity's itemType lets a multi-type adapter
 * pick the row layout, and IDataVo's dataVo identifies the record by type and id.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FacilitatorDataType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class FacilitatorListBean : Serializable, IDataVo, MultiItemEntity {

    var id: Int = 0
    var paystatus: Int = 0
    var browse: Int = 0
    var collection: Int = 0

    var genre_id: String? = null

    var service_type: String? = null

    var ser_type: String? = null

    var createdate: String? = null

    var highlight: List<String>? = null

    var default_img: String? = null

    var show_time: String? = null

    var professor: String? = null

    var user_id: String? = null

    /*
    * 默认0
    * */
    var phone: String = "0"

    /**
     * Like phone, it is non-null and defaults to "0".
     */
    var name: String = "0"

    var store: Boolean = false

    var companyname: String? = null

    /**
     * Set once at construction, so every instance reports the same view type.
     */
    override val itemType: Int = FacilitatorDataType.index

    /**
     * Built anew on each read from the current id, so for id 42 it yields
     * DataParamsVo(FacilitatorDataType, "42").
     */
    override val dataVo: DataParamsVo get() =
        DataParamsVo(FacilitatorDataType, id.toString())

    override val promote: PromoteBean get() {
        TODO("not implemented")
    }

}
