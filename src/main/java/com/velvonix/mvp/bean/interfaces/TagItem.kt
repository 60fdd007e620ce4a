/*
 * Gson-mapped record that fills the ITag name and key from pdDescription and pdId.
 */
package com.velvonix.mvp.bean.interfaces

import com.google.gson.annotations.SerializedName

data class TagItem(
    @SerializedName("pdDescription")
    override var name:String,
    @SerializedName("pdId")
    override var key:String): ITag
