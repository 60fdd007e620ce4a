/*
 * Keeps the publish form's chosen region and 0-based activity-type index as LiveData, and sends
 * the form. initData fills both from an existing bean, and does so only when updating.
 * selectRegion replaces the region. publish converts the bean, calls either the create or the
 * update endpoint, and turns any thrown error into false.
 */
package com.velvonix.v2.component.meet.scene.update

import androidx.lifecycle.MutableLiveData
import app.model.unwrap
import com.app.library.arch.BaseViewModel
import com.velvonix.library.Logger
import com.velvonix.library.address.Region
import com.velvonix.v2.component.meet.scene.MeetApi
import com.velvonix.v2.component.meet.scene.beans.PublishMeetBean2
import org.koin.core.component.inject

/**
 * 发起或更新活动：选中的城市、活动类型和提交
 */
class MeetPublishModel : BaseViewModel() {

    private val api: MeetApi by inject()

    val selectedRegion = MutableLiveData<Region>()

    /** 选中的活动类型下标，从 0 开始 */
    val meetType = MutableLiveData<Int>()

    /** 更新时以活动原有的城市和类型开始 */
    fun initData(isUpdate: Boolean, bean: PublishMeetBean2) {
        // For a new activity nothing is filled in, so both LiveData stay unset until the user
        // picks.
        if (!isUpdate) return
        selectedRegion.value = Region().apply {
            province = bean.provinceName ?: ""
            provinceCode = bean.province ?: ""
            city = bean.cityName ?: ""
            cityCode = bean.city ?: ""
        }
        // The bean's meetingType is 1-based while meetType is 0-based, so a type of 3 selects
        // index 2; a value of 0 or below leaves meetType unchanged.
        if (bean.meetingType > 0) meetType.value = bean.meetingType - 1
    }

    fun selectRegion(region: Region) {
        selectedRegion.value = region
    }

    /** 提交到 v2/meet/create 或 v2/meet/update，成功时返回 true */
    suspend fun publish(bean: PublishMeetBean2, isUpdate: Boolean): Boolean = runCatching {
        val body = bean.toPublishBean()
        // The unwrapped result is discarded, so success only means that neither the conversion nor
        // the call threw.
        if (isUpdate) api.updateMeet(body).unwrap() else api.createMeet(body).unwrap()
    }.onFailure { Logger.d("publish meet error $it") }.isSuccess
}
