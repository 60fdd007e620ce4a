/*
 * Mutable, Serializable asset list item with an Int aid and a nested UserBean. Its fields start at
 * 0 or null and are assigned after construction. Like the data-class variant, it exposes IDataVo,
 * IPayVo and a fixed item type, but its getters turn the numeric id into text.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.AssetsDataType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class AssetsListNewBean : MultiItemEntity, IDataVo, IPayVo, Serializable {
    override val itemType = AssetsDataType.index

    /**
     * aid defaults to 0, so an unset bean gives the id "0", not an empty string.
     */
    override val dataVo: DataParamsVo
        get() = DataParamsVo(AssetsDataType, aid.toString())
    /**
     * The Int id cannot be null here, so this never throws; a missing title becomes empty.
     */
    override val promote: PromoteBean
        get() = PromoteBean(
            aid.toString(),
            abiTitle ?: "",
            ""
        )
    override val spreadtime: String? = null
    /**
     * The only var among the pay fields, so it alone can be reassigned; the others stay null.
     */
    override var spread_time: String? = null
    override val paymoney: String? = null
    override val paystatus: Int? = null
    override val paytime: String? = null
    var aid = 0
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var head_img: String? = null
    var onclick = 0
    var thumb: String? = null
    var user: UserBean? = null
    var cooperateMode: String? = null
    var founderType = 0
    var abiTitle: String? = null
    var appraisalPrice = 0
    var executionType = 0
    var assets_tag: List<String>? = null
    var industry: String? = null
    var adDes: String? = null
    var create_time: String? = null
    var update_time: String? = null
    var is_license: String? = null
    var collection = 0
    var highlight: List<String>? = null
    var userid = 0

    /**
     * Serializable because user is a field of the Serializable outer bean and must serialize along
     * with it.
     */
    class UserBean : Serializable {
        var username: String? = null
        var groupid: String? = null
        var head_img: String? = null
        var phone: String? = null
    }
}
