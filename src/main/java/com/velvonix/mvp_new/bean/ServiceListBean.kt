/*
 * Holds one service listing as a mutable, serializable record whose fields are nullable strings or
 * lists, ready to be filled field by field and shown as a row in a multi-type list. Its item type
 * and the type passed in dataVo both come from FacilitatorDataType, so the row layout and the data
 * parameters always name the same kind.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FacilitatorDataType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ServiceListBean : IDataVo, MultiItemEntity, Serializable {

    /**
     * Fixed at construction from FacilitatorDataType.index; the multi-item adapter reads it to
     * choose which row layout to bind.
     */
    override val itemType: Int = FacilitatorDataType.index

    /**
     * Built anew on every read from the current ser_id, so later changes to the id show up; a null
     * id becomes an empty string rather than throwing.
     */
    override val dataVo :DataParamsVo get() {
        return DataParamsVo(
            FacilitatorDataType,
            ser_id ?: ""
        )
    }

    override val promote: PromoteBean
        get() = TODO("not implemented")

    var ser_id: String? = null
    var status: String? = null//  审核状态
    var address: String? = null//	服务地址
    var area_id: String? = null//	区
    var browse: String? = null//	浏览量
    var city_id: String? = null//	市
    var collection: String? = null//	收藏量
    var com_log_time: String? = null//	商家服务时间
    var companyname: String? = null//	公司名称
    var createdate: String? = null//	发布时间
    var default_img: String? = null//	默认图片
    var fen_people: String? = null//	评论人数
    var fen_star: FenStar? = null//	评论信息
    var goodfield: String? = null//	擅长领域
    var imglist: List<String>? = null//	服务图片
    var name: String? = null//	服务名称
    var point_x: String? = null//	经度
    var point_y: String? = null//	纬度
    var imglist_card: List<String>? = null
    var imglist_license: List<String>? = null
    var imglist_qualification: List<String>? = null
    var introduction:String? = null
    var professor:String? = ""
    var production_type: String? = null//	服务区域（字段意思不一致，不用管）
    var hobby:ArrayList<String>? = null
    var province_id: String? = null//	省
    var service_type: String? = null//	服务类型
    var username: String? = null
    var ser_type: String? = null
    var work_time: String? = null

}
