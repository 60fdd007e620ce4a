/*
 * Singleton DataType passing 16, its title, the "facilitator" key and a Gson TypeToken for
 * List<FacilitatorListBean>.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.FacilitatorListBean
import com.google.gson.reflect.TypeToken

object FacilitatorListType :
    DataType(
        16, "配套服务商", DataTypeExtra(
            "facilitator",
            object : TypeToken<List<FacilitatorListBean>>() {}.type
        )
    )
