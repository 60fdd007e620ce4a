package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.MyObravioBean
import com.google.gson.reflect.TypeToken

/**
 * The anonymous TypeToken keeps the List<MyObravioBean> element type past erasure.
 */
object ObravioListType : DataType(
    10, "厂房分租",
    DataTypeExtra(
        "obravio",
        object : TypeToken<List<MyObravioBean>>() {}.type
    )
)
