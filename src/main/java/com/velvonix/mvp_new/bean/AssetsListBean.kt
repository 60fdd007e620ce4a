/*
 * Immutable data class for one asset listing row, exposed to a multi-type list through
 * MultiItemEntity and to shared data and payment handling through IDataVo and IPayVo. Its getters
 * rebuild DataParamsVo and PromoteBean from aid and abiTitle on each read.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.AssetsDataType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class AssetsListBean(
    val aid: String? = null,
    val province: String? = null,//省
    val city: String? = null, //城
    val area: String? = null,
    val cooperateMode: String? = null,
    val founderType: String? = null,
    val adDes: String? = null,
    val abiTitle: String? = null,
    val onclick: String? = null,
    val collection: String? = null,
    val create_time: String? = null,
    val update_time: String? = null,
    val assDescription: String? = null,
    val appraisalPrice: String? = null,
    val username: String? = null,
    val head_img: String? = null,
    val industry: String? = null,
    val lawsuitStatus: String? = null,
    val executionType: String? = null,
    val is_license: Int? = null,
    val browse: Int? = null,
    override val paymoney: String? = null,
    override val spread_time: String? = null,
    override val spreadtime: String? = null
) : IDataVo, MultiItemEntity, IPayVo {

    /**
     * Declared in the body rather than the constructor, so it always stays null and is left out of
     * the generated equals, hashCode, copy and toString.
     */
    override val paystatus: Int? = null

    // No backing value for the pay time in this bean
    override val paytime: String?
        get() = null

    override val itemType = AssetsDataType.index

    /**
     * A null aid becomes an empty id, so DataParamsVo never gets null.
     */
    override val dataVo: DataParamsVo
        get() = DataParamsVo(AssetsDataType, aid ?: "")
    /**
     * Read only when aid is set; the !! throws otherwise.
     */
    override val promote: PromoteBean
        get() = PromoteBean(aid!!, abiTitle ?: "")

}
