package com.velvonix.v2.component.svideo.video.repo

import com.velvonix.v2.component.svideo.video.bean.Api
import com.velvonix.v2.component.svideo.video.bean.STSToken
import com.google.gson.k_2
import ic0.f_2
import ic0.t_2

/**
 * Every call returns the raw Api wrapper. Callers unwrap it with checkAndGet to turn a failure
 * code into an exception.
 */
interface VideoApi {
    @f_2("v2/sell/video_status")
    suspend fun getVideoStatus(@t_2("id") id: String, @t_2("type") type: Int): Api<k_2>

    /** 获取 STS 凭证 */
    @f_2("v2/video/assumerole")
    suspend fun fetchStsToken(): Api<STSToken>
}
