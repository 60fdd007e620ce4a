/*
 * Listing type 1 has url key "sell", parses FactoryBean lists, and has no previous type.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.FactoryBean
import com.google.gson.reflect.TypeToken

object FactorySellDataType : DataType(
    1,
    "厂房出售",
    DataTypeExtra(
        "sell",
        object : TypeToken<List<FactoryBean>>() {}.type
    )
)
