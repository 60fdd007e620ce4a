/*
 * ITag entry that Gson fills, reading JSON coDescription into name and coType into key.
 */
package com.velvonix.mvp.bean.interfaces

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality covers all four properties.
 */
data class AssetsContact(
        @SerializedName("coDescription")
        override var name: String,
        @SerializedName("coType")
        override var key: String,
        val partyId: String,
        val ciId: String
) : ITag
