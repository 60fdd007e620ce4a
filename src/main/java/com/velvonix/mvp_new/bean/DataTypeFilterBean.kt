/*
 * Filter option tree: each entry may nest further options in menu, and the JSON key "select" fills
 * isCheck.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.annotations.SerializedName

data class DataTypeFilterBean(
        val text: String,
        val param: String,
        val menu: List<DataTypeFilterBean>?,
        @SerializedName("select") var isCheck: Boolean = false,
)
