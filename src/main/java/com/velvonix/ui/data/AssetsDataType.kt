/*
 * Listing type 6 has url key "assets", opens PublishAssetsActivity and reads lists of
 * AssetsListNewBean.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.AssetsListNewBean
import com.google.gson.reflect.TypeToken

object AssetsDataType : DataType(
    6,
    "捡漏资产",
    DataTypeExtra(
        "assets",
        object : TypeToken<List<AssetsListNewBean>>() {}.type
    )
)
