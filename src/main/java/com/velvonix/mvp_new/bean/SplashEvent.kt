/*
 * Holds one advertisement record and turns it into navigation. startActivity copies the type,
 * remark, ak_id and title into a JSON object and hands it to the banner-type launcher on the given
 * context. valid() accepts a record only when both ak_id and ad_id pass the isEmpty2 check as
 * non-empty. checkType maps a numeric type code to a list data type and does not read the record's
 * own fields.
 */
package com.velvonix.mvp_new.bean

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.fastjson.JSONObject
import com.velvonix.library.exts.isEmpty2
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.startViewByBannerType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SplashEvent : Serializable {
    var ad_id: String? = null     //首页ad接口应传递的字段
    var title: String? = null
    var ad_thumb: String? = null     //图片链接
    var ad_type: String? = null    //广告类型
    var ak_id: String? = null
    var remark: String? = null
    var time: String? = null
    var is_ad: String? = null       // 是否可跑马灯 0 不可 1 可以
    /**
     * Gson reads this from the JSON key "skip", not from "canBreak".
     */
    @SerializedName("skip")
    var canBreak: String? = null       //能否跳过广告
    var drawable: Drawable? = null

    /**
     * Reads only its argument, not ad_type; "1" and "9" both give FactorySellDataType, and null or
     * an unlisted code such as "12" gives null.
     */
    fun checkType(type: String?): DataType? {
        return when (type) {
            "1" -> FactorySellDataType
            "2" -> FactoryRentDataType
            "3" -> FactoryBuyDataType
            "4" -> FactoryBorrowDataType
            "5" -> TaskListType    //任务悬赏
            "6" -> FacilitatorDataType
            "7" -> GovernmentListType    //政策扶持
            "8" -> AssetsDataType
            "9" -> FactorySellDataType
            "10" -> ShareInfoListType
            "11" -> FacilitatorListType
            else -> null
        }
    }

    fun startActivity(context: Context) {
        val obj = JSONObject()
        // The launcher reads the ad type under the key banner_type, not ad_type.
        obj["banner_type"] = ad_type
        obj["remark"] = remark
        obj["ak_id"] = ak_id
        obj["title"] = title
        context.startViewByBannerType(obj)
    }

    override fun toString(): String {
        return "SplashEvent(ad_id=$ad_id, title=$title, ad_thumb=$ad_thumb, ad_type=$ad_type, ak_id=$ak_id, remark=$remark, time=$time, is_ad=$is_ad, canBreak=$canBreak)"
    }

    fun valid(): Boolean {
        return ak_id.isEmpty2() == false && ad_id.isEmpty2() == false
    }
}
