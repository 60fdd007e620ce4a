package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.FacilitatorListBean
import com.google.gson.reflect.TypeToken

/**
 * Shares a getActivityForUrl branch with FacilitatorListType; both open BrileRioActivity.
 */
object FacilitatorDataType : DataType(
    8,
    "交易服务商",
    DataTypeExtra(
        "facilitator",
        object : TypeToken<List<FacilitatorListBean>>() {}.type
    )
)
