package com.velvonix.mvp_new.bean.vo

/**
 * A list or detail bean that can open its own detail page ([dataVo]) and be promoted
 * ([promote]).
 */
interface IDataVo {
    val dataVo: DataParamsVo
    val promote: PromoteBean
}
