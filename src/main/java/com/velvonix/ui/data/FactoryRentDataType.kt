/*
 * Listing type 2 has url key "rent", parses FactoryBean lists, and opens RalvoLixActivity.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.FactoryBean
import com.google.gson.reflect.TypeToken

object FactoryRentDataType : DataType(
    2,
    "厂房出租",
    DataTypeExtra(
        "rent",
        object : TypeToken<List<FactoryBean>>() {}.type
    )
)
