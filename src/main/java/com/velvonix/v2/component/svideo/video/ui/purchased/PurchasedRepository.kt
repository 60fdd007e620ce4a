/*
 * Loads one page of purchased videos from v2/video/purchased. The nested Retrofit interface
 * declares the call, and getPurchased unwraps its response into a PageVo.
 */
package com.velvonix.v2.component.svideo.video.ui.purchased

import app.model.PageVo
import app.model.ResponseVo
import app.model.unwrap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 已购买的视频
 */
class PurchasedRepository : KoinComponent {

    private val api: PurchasedApi by inject()

    /**
     * page and pageSize are passed through unchanged as query parameters.
     */
    suspend fun getPurchased(page: Int, pageSize: Int): PageVo<PurchasedBean> =
        api.getPurchased(page, pageSize).unwrap()

    interface PurchasedApi {
        @GET("v2/video/purchased")
        suspend fun getPurchased(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
        ): ResponseVo<PageVo<PurchasedBean>>
    }
}
