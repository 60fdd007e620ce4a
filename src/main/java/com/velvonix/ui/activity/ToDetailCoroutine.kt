package com.velvonix.ui.activity

import com.velvonix.common.BaseDetailActivity
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.ui.data.FactorySellDataType

// Without a bean, the detail page opens with the factory-sell data type and an empty id
fun V2MapFindActivity<*, *>.toDetail(bean: IDataVo?) {
    val params =
            bean?.dataVo ?: DataParamsVo(FactorySellDataType, "")
    BaseDetailActivity.launch(this@toDetail, params)
}
