/*
 * Holds the publish screen's arguments in one Bundle LiveData and exposes each field as a mapped
 * LiveData, with empty-string or zero defaults.
 */
package com.velvonix.v2.component.svideo.video.ui.publish

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import com.app.library.arch.BaseViewModel
import java.math.BigDecimal

class PublishViewModel : BaseViewModel() {

    private val paramsLiveData = MutableLiveData<Bundle>()
    val loading = MutableLiveData(false)

    val videoType: Int get() = paramsLiveData.value?.getInt("video:type", 0) ?: 0

    val userId: LiveData<String> = paramsLiveData.map {
        it.getString("video:publish:userid") ?: ""
    }

    val vidAndCover: LiveData<Pair<String, String>> = paramsLiveData.map {
        val vid = it.getString("video:publish:vid") ?: ""
        val coverPath = it.getString("video:cover:path:output") ?: ""
        Pair(vid, coverPath)
    }
    val title: LiveData<String> = paramsLiveData.map {
        it.getString("video:publish:title") ?: ""
    }

    val duration: LiveData<Long> = paramsLiveData.map { it.getLong("video:publish:duration", 0) }

    val pid: LiveData<String> = paramsLiveData.map { it.getString("video:pid") ?: "" }

    fun setParams(params: Bundle) {
        // postValue applies later on the main thread, so videoType read right after this call may
        // still see the old Bundle.
        paramsLiveData.postValue(params)
    }

    private var hasVideoType = false

    fun readVideoTypeFlag(params: Bundle) {
        // This flag is tracked apart from the Bundle, so it must be set here even after setParams.
        hasVideoType = params.containsKey("video:type")
    }

    fun hasVideoType() = hasVideoType

    /**
     * Null when no BigDecimal price is stored. Otherwise true for zero or below, so 0 gives true
     * and 9.90 gives false.
     */
    val free: LiveData<Boolean?> = paramsLiveData.map {
        when (val price = it.getSerializable("video:publish:price") as? BigDecimal) {
            null -> null
            else -> price <= BigDecimal.ZERO
        }
    }
}
