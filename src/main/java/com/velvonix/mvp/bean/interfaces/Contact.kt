/*
 * ITag entry that Gson fills, reading coDescription into name and coType into key.
 */
package com.velvonix.mvp.bean.interfaces

import com.google.gson.annotations.SerializedName

data class Contact(
        @SerializedName("coDescription")
        override var name: String,
        @SerializedName("coType")
        override var key: String,
        val partyId: String,
        val ciId: String
) : ITag
