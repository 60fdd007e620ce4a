/*
 * Loads the home feed as a LiveData of resources. loadHome() picks the facilitator or the
 * enterprise endpoint, emits loading, and then emits either the unwrapped feed or the caught
 * error.
 */
package com.velvonix.v2.component.home.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.model.ResponseVo
import app.model.unwrap
import com.app.library.arch.Resource
import com.velvonix.library.Logger
import home.feed.HomeFeed
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.GET

/**
 * 首页数据：企业版读 v2/home/enterprise，服务商版读 v2/home/facilitator（城市由拦截器放进请求头）
 */
class HomeRepository : KoinComponent {

    private val service: HomeService by inject()

    /**
     * Each call builds a new LiveData whose request starts only when it gains an observer.
     */
    fun loadHome(isService: Boolean): LiveData<Resource<HomeFeed>> = liveData {
        emit(Resource.loading())
        try {
            val feed = if (isService) service.facilitator() else service.enterprise()
            emit(Resource.success(feed.unwrap()))
        } catch (e: Throwable) {
            // Any throwable, whether from the network or from unwrap(), ends as a failure resource
            // instead of reaching the caller.
            Logger.log("loadHome error : $e")
            emit(Resource.failure(e))
        }
    }

    interface HomeService {
        @GET("v2/home/enterprise")
        suspend fun enterprise(): ResponseVo<HomeFeed>

        @GET("v2/home/facilitator")
        suspend fun facilitator(): ResponseVo<HomeFeed>
    }
}
