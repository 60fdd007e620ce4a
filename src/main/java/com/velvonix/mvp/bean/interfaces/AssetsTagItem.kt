/*
 * ITag entry read by Gson, mapping aiDescription to name and aiType to key.
 */
package com.velvonix.mvp.bean.interfaces

import com.google.gson.annotations.SerializedName

data class AssetsTagItem(
        @SerializedName("aiDescription")
        override var name: String,
        @SerializedName("aiType")
        override var key: String,
        val aiId: String
) : ITag
