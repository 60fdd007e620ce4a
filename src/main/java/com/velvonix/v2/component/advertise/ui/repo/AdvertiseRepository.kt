/*
 * Runs each AdvertiseApi request through the given scope's requestLiveData, so screens observe
 * every result as LiveData of Resource.
 */
package com.velvonix.v2.component.advertise.ui.repo

import androidx.lifecycle.LiveData
import com.app.library.arch.Resource
import com.velvonix.library.exts.requestLiveData
import com.velvonix.v2.component.advertise.ui.detail.BannerDetail
import com.velvonix.v2.component.advertise.ui.list.AdvertisementItem
import app.model.PageVo
import app.model.unwrap
import kotlinx.coroutines.CoroutineScope

class AdvertiseRepository(private val service: AdvertiseApi) {

    /**
     * If no size is given, pages hold 15 items.
     */
    fun getList(
        scope: CoroutineScope,
        page: Int,
        pageSize: Int = 15
    ): LiveData<Resource<PageVo<AdvertisementItem>>> = scope.requestLiveData {
        // unwrap reduces the ResponseVo to its page payload.
        service.getOwnBanners(page, pageSize).unwrap()
    }

    fun pubBanner(scope: CoroutineScope, p: Map<String, Any>) = scope.requestLiveData {
        // The data field is read as a string. A missing or non-primitive data field throws here
        // instead of yielding a value.
        service.addBanner(p).getAsJsonPrimitive("data").asString
    }

    fun detail(scope: CoroutineScope, id: String): LiveData<Resource<BannerDetail>> = scope.requestLiveData {
        service.getBannerDetail(id).unwrap()
    }

    fun deleteBanner(scope: CoroutineScope, id: String) = scope.requestLiveData {
        // The result is the unwrapped String payload of the delete response.
        service.deleteBanner(id).unwrap()
    }
}
