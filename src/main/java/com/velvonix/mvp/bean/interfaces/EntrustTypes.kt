/*
 * ITag pair that Gson fills, reading eDescription into name and eTypeId into key.
 */
package com.velvonix.mvp.bean.interfaces

import com.google.gson.annotations.SerializedName

data class EntrustTypes(
        @SerializedName("eDescription")
        override var name: String,
        @SerializedName("eTypeId")
        override var key: String
) : ITag
