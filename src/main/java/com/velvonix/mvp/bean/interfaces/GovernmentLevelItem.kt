/*
 * Gson-mapped record that fills the ITag name and key from gdDescription and gdId.
 */
package com.velvonix.mvp.bean.interfaces

import com.google.gson.annotations.SerializedName

data class GovernmentLevelItem(
    @SerializedName("gdDescription")
    override var name:String,
    @SerializedName("gdId")
    override var key:String): ITag
