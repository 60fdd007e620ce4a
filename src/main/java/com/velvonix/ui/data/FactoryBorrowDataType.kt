/*
 * Listing type 4 has url key "borrow", parses FactoryBean lists, and uses borrow filters with rent
 * sorting.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.FactoryBean
import com.google.gson.reflect.TypeToken

object FactoryBorrowDataType : DataType(
    4,
    "厂房求租",
    DataTypeExtra(
        "borrow",
        object : TypeToken<List<FactoryBean>>() {}.type
    )
)
