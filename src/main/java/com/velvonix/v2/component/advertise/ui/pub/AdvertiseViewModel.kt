/*
 * Holds the state of the advertisement publish form and sends it. The chosen cities (grouped by
 * province), the banner type and the quoted price live in LiveData fields that the form writes.
 * buildAdvertise() turns the entered values into the request map, and publish() feeds that map to
 * publishResult, which calls pubBanner for each new map while it is observed.
 */
package com.velvonix.v2.component.advertise.ui.pub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.v2.component.advertise.ui.repo.AdvertiseRepository
import java.math.BigDecimal

/**
 * 发布广告：已选城市（按省分组）、广告类型，以及发布请求
 */
class AdvertiseViewModel(private val repository: AdvertiseRepository) : BaseViewModel() {

    /** 已选城市：编码与名称 */
    class CityEntry(val id: String, val name: String) {
        fun name(): String = name

        override fun toString(): String = "CityEntry(id=$id, name=$name)"
    }

    /** 省份名称 -> 该省已选的城市 */
    val cities = MutableLiveData<Map<String, List<CityEntry>>>()

    /** 广告类型（banner_type），由类型单选按钮设置 */
    val extType = MutableLiveData<String?>()

    /** 最近一次询价得到的金额 */
    val priceValidity = MutableLiveData<BigDecimal>()

    private val publishParams = MutableLiveData<Map<String, Any>>()

    /** 发布结果，成功时为新广告的 id */
    val publishResult: LiveData<Resource<String>> = publishParams.switchMap {
        repository.pubBanner(this, it)
    }

    fun getExtType(): String? = extType.value

    fun buildAdvertise(
        title: String,
        cityIds: List<String>,
        imgUrl: String,
        thumb: String,
        weeks: String,
        userId: String
    ): Map<String, Any> {
        val params = hashMapOf<String, Any>(
            "title" to title,
            "city_id" to cityIds,
            "banner_thumb" to imgUrl,
            "thumb" to thumb,
            "week" to weeks,
            "userid" to userId
        )
        // banner_type is added only when extType holds a value, so the request omits the key
        // rather than sending null.
        getExtType()?.let { params["banner_type"] = it }
        return params
    }

    fun publish(params: Map<String, Any>) {
        // postValue allows calls from any thread, but several posts made before the main thread
        // runs deliver only the last map.
        publishParams.postValue(params)
    }
}
