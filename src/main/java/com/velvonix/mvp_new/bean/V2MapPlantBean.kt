/*
 * Mutable Serializable record with coordinates and text, whose IDataVo key type depends on
 * cf_type.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import java.io.Serializable

class V2MapPlantBean : Serializable, IDataVo {
    var cfid = 0
    var title: String? = null
    var region: String? = null
    var content: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var address: String? = null
    /**
     * Defaults to 0, which selects FactoryRentDataType below.
     */
    var cf_type = 0

    /**
     * Only cf_type 1 maps to FactorySellDataType, and any other value such as 0 or 2 maps to
     * FactoryRentDataType. cfid is turned into its decimal string, so 42 becomes "42".
     */
    override val dataVo: DataParamsVo
        get() = DataParamsVo(
            if (cf_type == 1) FactorySellDataType else FactoryRentDataType,
            cfid.toString()
        )

    override val promote: PromoteBean
        get() = TODO("not implemented")
}
