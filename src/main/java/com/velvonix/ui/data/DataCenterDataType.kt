/*
 * Listing type 14 has url "data" and ShareBidListBean lists, and both companion index lookups
 * throw for 14.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.ShareBidListBean
import com.google.gson.reflect.TypeToken

object DataCenterDataType : DataType(
    14,
    "数据中心",
    DataTypeExtra(
        "data",
        object : TypeToken<List<ShareBidListBean>>() {}.type
    )
)
