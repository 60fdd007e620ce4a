/*
 * Gson-mapped banner holding a title, settable only inside this class, and a thumbnail.
 */
package com.velvonix.mvp.bean.vo

import com.google.gson.annotations.SerializedName

open class BannerBean {
    @SerializedName("title")
    var name: String? = null
        private set
    @SerializedName("banner_thumb")
    var image: String? = null
}
