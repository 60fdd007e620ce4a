/*
 * Singleton DataType passing 11 and a List<V2ShareGetBean> TypeToken, under the "share" key also
 * used by two other types.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.V2ShareGetBean
import com.google.gson.reflect.TypeToken

object ShareGetListType : DataType(
    11, "接变现",
    DataTypeExtra(
        "share",
        object : TypeToken<List<V2ShareGetBean>>() {}.type
    )
)
