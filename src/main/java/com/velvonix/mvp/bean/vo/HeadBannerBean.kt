/*
 * Extends the base banner with a type code, a target id and a remark, all bound from JSON by Gson.
 * checkType maps a type code to a DataType. startActivity repackages the banner as a fastjson
 * object through toJson and hands it to startViewByBannerType on the context.
 */
package com.velvonix.mvp.bean.vo

import android.content.Context
import com.alibaba.fastjson.JSONObject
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

class HeadBannerBean : BannerBean() {
    /***
     * 1.咸鱼二手厂房
     * 2.咸鱼租赁厂房
     * 3.咸鱼新建厂房
     * 4.咸鱼以地养地
     * 5.公司任务
     * 6.找持证人
     * 7.找政务服务
     */
    @SerializedName("banner_type")
    var type: String? = null
    @SerializedName("ak_id")
    var id: String? = null
    var remark: String? = null

    /***
     * 0.自定义
     * 1.厂房
     * 2.租赁车间
     * 3.建设新车间
     * 4.以地养地
     * 5.企业服务
     * 6.执证服务
     * 7.政务服务
     * 8.资产拍卖
     * 9.厂房类型
     * 10.政策干货
     * 11.找联盟人
     */
    fun checkType(type: String?): DataType? {
        // Reads the parameter, not this banner's own type field. Codes 1 and 9 both give
        // FactorySellDataType; 0, unknown codes and null reach else and return null, so callers
        // must handle the no-type case.
        return when (type) {
            "1", "9" -> FactorySellDataType
            "2" -> FactoryRentDataType
            "3" -> FactoryBuyDataType
            "4" -> FactoryBorrowDataType
            "5" -> TaskListType
            "6" -> FacilitatorDataType
            "7" -> GovernmentListType
            "8" -> AssetsDataType
            "10" -> ShareInfoListType
            "11" -> FacilitatorListType
            else -> null
        }
    }

    fun startActivity(context: Context) {
        context.startViewByBannerType(toJson())
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        // Keys repeat the SerializedName names, so the object mirrors the incoming JSON. For
        // example, banner_type "2" stays a string, and null fields are stored as null entries.
        json["banner_type"] = type
        json["remark"] = remark
        json["ak_id"] = id
        json["title"] = name
        return json
    }
}
