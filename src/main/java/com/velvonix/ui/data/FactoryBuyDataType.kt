/*
 * Listing type 3 has url key "buy", parses FactoryBean lists, and opens PublishBuyActivity.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.FactoryBean
import com.google.gson.reflect.TypeToken

object FactoryBuyDataType : DataType(
    3,
    "厂房求购",
    DataTypeExtra(
        "buy",
        object : TypeToken<List<FactoryBean>>() {}.type
    )
)
