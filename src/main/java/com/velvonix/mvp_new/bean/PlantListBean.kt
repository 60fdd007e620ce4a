/*
 * Listing entry with prices, location, timestamps and payment and promotion state. Through its
 * interfaces it feeds a multi-type list adapter, payment code and data-lookup code. The item type
 * is fixed for every instance. dataVo and promote are rebuilt on each read from cf_type, cfid and
 * title.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.chad.library.adapter.base.entity.MultiItemEntity

class PlantListBean : IDataVo, MultiItemEntity, IPayVo {

    val cfid: String? = ""
    val totalprice: String? = ""
    var title: String? = null
    val address: String? = ""
    val province: String? = ""
    val city: String? = ""
    val area: String? = ""
    val creat_time: String? = ""
    val update_time: String? = ""
    val diff: String? = ""
    val cf_thumb: String? = ""

    var collection: Int? = null

    var browse: Int? = null

    /**
     * Every instance reports the same item type, so an adapter keyed on itemType treats all of
     * them alike.
     */
    override val itemType: Int = FactorySellDataType.code()

    var cf_type: Int? = null

    var is_license: Int? = null

    var rentprice: String? = null

    var constructionarea: String? = null

    var rentalInformation: Int = 0

    val foundertype: String? = ""


    override var spread_time: String? = null

    override var spreadtime: String? = null

    override var paystatus: Int? = null

    override var paytime: String? = null

    override var paymoney: String? = null
    /**
     * cf_type must be set before reading this, because a null cf_type throws
     * IllegalStateException; a null cfid becomes an empty id.
     */
    override val dataVo: DataParamsVo get() {
        return DataParamsVo(dataType = DataType.fromIndex(cf_type
                ?: throw IllegalStateException("PlantSaleBean :not use this!!! you should constructor self because i don't know dataType .")), id = cfid ?: "")
    }

    /**
     * cfid must be non-null before reading this, because the !! throws on null; a missing title
     * becomes an empty string.
     */
    override val promote: PromoteBean get() {
        return PromoteBean(cfid!!, title ?: "")
    }

    override fun toString(): String {
        return "PlantListBean(cfid=$cfid, totalprice=$totalprice, title=$title, address=$address, province=$province, city=$city, area=$area, creat_time=$creat_time, cf_thumb=$cf_thumb, collection=$collection, browse=$browse, cf_type=$cf_type, paystatus=$paystatus, paytime=$paytime, paymoney=$paymoney)"
    }


}
