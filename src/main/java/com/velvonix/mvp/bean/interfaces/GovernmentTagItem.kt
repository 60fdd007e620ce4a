/*
 * Gson-mapped record: gdDescription fills name, gdType fills key, and gdId keeps its own name.
 */
package com.velvonix.mvp.bean.interfaces

import com.google.gson.annotations.SerializedName

data class GovernmentTagItem(
    @SerializedName("gdDescription")
    override var name:String,
    @SerializedName("gdType")
    override var key:String,
    val gdId:String): ITag
