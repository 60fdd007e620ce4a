/*
 * Singleton DataType passing 13, its title, the "record" key and a Gson TypeToken for
 * List<ShareBidListBean>.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.ShareBidListBean
import com.google.gson.reflect.TypeToken

object BidRecordListType : DataType(
    13, "我的竞标记录",
    DataTypeExtra(
        "record",
        object : TypeToken<List<ShareBidListBean>>() {}.type
    )
)
