/*
 * Singleton DataType passing 12 and a List<V2SharePubBean> TypeToken, under the "share" key shared
 * with two other types.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.V2SharePubBean
import com.google.gson.reflect.TypeToken

object SharePubListType : DataType(
    12, "发变现",
    DataTypeExtra(
        "share",
        object : TypeToken<List<V2SharePubBean>>() {}.type
    )
)
