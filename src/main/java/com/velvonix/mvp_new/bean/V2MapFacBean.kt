/*
 * Mutable Serializable record with map coordinates and contact fields, exposing its id through
 * IDataVo as a FacilitatorDataType key.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FacilitatorDataType
import java.io.Serializable

class V2MapFacBean : Serializable, IDataVo {
    var id: String? = null
    var default_img: String? = null
    var show_time: String? = null
    var user_id = 0
    var companyname: String? = null
    var address: String? = null
    var point_x = 0.0
    var point_y = 0.0
    var ser_type = ""
    /**
     * Starts as the text "0" rather than null or empty, and name does the same.
     */
    var phone = "0"
    var name = "0"
    /**
     * Rebuilt on every read. A null id is sent as an empty string.
     */
    override val dataVo: DataParamsVo
        get() = DataParamsVo(FacilitatorDataType, id ?: "")

    override val promote: PromoteBean
        get() = TODO("not implemented")

}
