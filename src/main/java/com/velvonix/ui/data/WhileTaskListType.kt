/*
 * Singleton DataType passing 15, its title, the "whiletask" key and a Gson TypeToken for
 * List<TradeListBean>.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.TradeListBean
import com.google.gson.reflect.TypeToken

object WhileTaskListType : DataType(
    15, "接悬赏",
    DataTypeExtra(
        "whiletask",
        object : TypeToken<List<TradeListBean>>() {}.type
    )
)
