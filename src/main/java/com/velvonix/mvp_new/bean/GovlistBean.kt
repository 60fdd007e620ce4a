/*
 * Read-only variant of a government listing in which ids and counts are nullable Strings. Its
 * itemType is the same as the other listing bean's. Every property is a val initialised to null,
 * so Kotlin code cannot change any value.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.GovernmentListType
import com.chad.library.adapter.base.entity.MultiItemEntity

class GovlistBean : IDataVo,MultiItemEntity, IPayVo {
    val adDes: String? = null
    val area: String? = null
    val city: String? = null
    val collectCount: String? = null
    val create_time: String? = null
    val gardenType: String? = null
    val gbTitle: String? = null
    val headImg: String? = null
    val gid: String? = null
    val isLicense: Int? = null
    val province: String? = null
    val thumb: String? = null
    val update_time: String? = null
    val username: String? = null
    val visitCount: String? = null
    override val paytime: String? = null
    override val paystatus: Int? = null
    override val paymoney: String? = null
    override val spreadtime: String? = null
    override val spread_time: String? = null

    override val itemType: Int=GovernmentListType.index
    override val dataVo: DataParamsVo get() {
        // A null gid falls back to "", so this getter never throws. The third argument is true
        // only for a thumb that is not null and not blank.
        return DataParamsVo(GovernmentListType,gid?:"",!thumb.isNullOrBlank())
    }

    /**
     * Leaves out isLicense, update_time, paystatus, spreadtime and spread_time.
     */
    override fun toString(): String {
        return "GovlistBean(area=$area, gid=$gid, create_time=$create_time, city=$city, thumb=$thumb, headImg=$headImg, collectCount=$collectCount, adDes=$adDes, gardenType=$gardenType, gbTitle=$gbTitle, visitCount=$visitCount, province=$province, username=$username, paytime=$paytime, paymoney=$paymoney)"
    }

    override val promote: PromoteBean get() {
        // gid!! throws NullPointerException when gid is null. Unlike dataVo, promote requires an
        // id to be present.
        return PromoteBean(gid!!, gbTitle ?: "")
    }
}
