/*
 * Gson-mapped record whose JSON fields coDescription and coType fill the ITag name and key.
 */
package com.velvonix.mvp.bean.interfaces

import com.google.gson.annotations.SerializedName

data class GovernmentContact(
    @SerializedName("coDescription")
    override var name:String,
    @SerializedName("coType")
    override var key:String,
    val partyId:String,
    val ciId:String): ITag
