/*
 * Singleton DataType passing 7, its title, the "government" key and a Gson TypeToken for
 * List<GovListNewBean>.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.GovListNewBean
import com.google.gson.reflect.TypeToken

object GovernmentListType : DataType(
    7, "园区招商",
    DataTypeExtra(
        "government",
        object : TypeToken<List<GovListNewBean>>() {}.type
    )
)
