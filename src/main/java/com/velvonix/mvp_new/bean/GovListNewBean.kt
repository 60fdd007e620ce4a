/*
 * Holds one mutable government listing record for a multi-item list. Its itemType is fixed to
 * GovernmentListType.index. The dataVo and promote getters build a new object on every read from
 * gid, thumb and gbTitle. Nothing is cached, so reassigning those fields changes the next result.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.GovernmentListType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class GovListNewBean : Serializable,MultiItemEntity,IDataVo,IPayVo {
    var highlight: List<String>? = null
    var adDes: String? = null
    var area: String? = null
    var browse = 0
    var city: String? = null
    var collectCount = 0
    var collection = 0
    var create_time: String? = null
    var gardenLevel: String? = null
    var gardenType = 0
    var gbTitle: String? = null
    var gid = 0
    var identity: String? = null
    var isLicense = 0
    var province: String? = null
    var thumb: String? = null
    var update_time: String? = null
    var user: UserBeanX? = null
    var userid = 0
    var visitCount = 0
    var username: String = ""
    override var paytime: String? = null
    override var spread_time: String? = null
    override val itemType: Int = GovernmentListType.index

    override val dataVo: DataParamsVo get() {
        // The Int gid becomes text, so an unset gid gives "0". The third argument is true only
        // when thumb has a non-whitespace character: "  " gives false.
        return DataParamsVo(GovernmentListType, gid.toString(),thumb.isNullOrBlank() == false)
    }

    /**
     * A null gbTitle becomes "", and the third argument is always "".
     */
    override val promote: PromoteBean get() = PromoteBean(gid.toString(),gbTitle?:"", "")
    /**
     * These three stay null here. paytime and spread_time are vars that can be set.
     */
    override val paystatus: Int? = null
    override val paymoney: String? = null
    override val spreadtime: String? = null

    /**
     * Nested type that the user field holds; it must be Serializable for the outer object to
     * serialize.
     */
    class UserBeanX : Serializable {
        var groupid: String? = null
        var head_img: String? = null
        var nickname: String? = null
        var phone: String? = null
        var username: String? = null
    }
}
