/*
 * Singleton DataType passing 9 and a List<ShareDataListBean> TypeToken, under the same "share" key
 * as ShareGet and SharePub.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.ShareDataListBean
import com.google.gson.reflect.TypeToken

object ShareInfoListType : DataType(
    9, "信息变现",
    DataTypeExtra(
        "share",
        object : TypeToken<List<ShareDataListBean>>() {}.type
    )
)
