/*
 * Mutable serializable record that serves both as a list adapter item and as an IDataVo, with
 * string fields starting as empty strings rather than null. Its routing data tags the record with
 * FactoryRentDataType and its cfid, its promotion data adds title and earnest money, and its
 * adapter item type comes from ObravioListType.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.ObravioListType
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class MyObravioBean : IDataVo, MultiItemEntity, Serializable {
    var count: Int = 0

    /**
     * Computed on each read, so it reflects later changes to cfid; a null cfid becomes an empty
     * string.
     */
    override val dataVo: DataParamsVo get() {
        return DataParamsVo(FactoryRentDataType, cfid ?: "")
    }

    override val promote: PromoteBean get() {
        return PromoteBean(cfid  ?: "", title ?: "", earnest_money ?: "")
    }

    var area: String? = ""

    var cfid: String? = ""

    var constructionarea: String? = ""

    var cr_detail_id: String? = ""

    var create_time: String? = ""

    var refund_time: String? = ""
    var earnest_money: String? = ""

    var money_status: String? = ""

    var phone: String? = ""

    var remark: String? = ""

    var rentprice: String? = ""
    var residualarea: String? = ""

    var title: String? = ""

    var total_people: String? = ""

    /**
     * The list item type comes from ObravioListType, while getDataVo uses FactoryRentDataType.
     */
    override val itemType: Int = ObravioListType.index
}
