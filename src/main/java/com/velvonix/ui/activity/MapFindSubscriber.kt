/*
 * Reacts to each emitted string by opening a detail screen for the map item it was built with,
 * without reading the emitted value itself. The item's cf_type picks which factory data type the
 * screen receives, paired with its cfid or an empty string.
 */
package com.velvonix.ui.activity

import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.mvp_new.bean.MapFindBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType

class MapFindSubscriber(
    private val bean: MapFindBean?,
    private val activity: MapFindActivity<*, *>
) : SimpleSubscriber<String>() {
    override fun onNext(o: String) {
        super.onNext(o)
        val data: DataParamsVo? = when (bean?.cf_type) {
            "1" -> DataParamsVo(FactorySellDataType, bean?.cfid ?: "")
            "2" -> DataParamsVo(FactoryRentDataType, bean?.cfid ?: "")
            "3" -> DataParamsVo(FactoryBuyDataType, bean?.cfid ?: "")
            "4" -> DataParamsVo(FactoryBorrowDataType, bean?.cfid ?: "")
            else -> null
        }
        // A null bean or an unrecognised cf_type gives null, so nothing is launched.
        if (data != null) {
            BaseDetailActivity.launch(activity.asBaseActivity(), data)
        }
    }
}
