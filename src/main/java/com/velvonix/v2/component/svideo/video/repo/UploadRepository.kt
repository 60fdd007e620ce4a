/*
 * Wraps the video API for the player screens. It fetches STS credentials, turns the server's
 * status JSON into a play-or-pay flag, and keeps the last reported playback position in a volatile
 * field that any thread can read.
 */
package com.velvonix.v2.component.svideo.video.repo

import com.aliyun.player.bean.InfoBean
import com.app.library.arch.Resource
import com.velvonix.v2.component.svideo.video.bean.STSToken
import com.velvonix.v2.component.svideo.video.bean.checkAndGet
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 短视频：STS 凭证、观看权限检查、播放进度
 */
class UploadRepository : KoinComponent {

    private val api: VideoApi by inject()

    /** 最近一次上报的播放位置（毫秒） */
    @Volatile
    var lastPosition: Long = 0
        private set

    suspend fun fetchStsToken(): STSToken = api.fetchStsToken().checkAndGet()

    /**
     * 检查视频能否直接播放：1 可以播放（已购买或免费），0 需要先付费
     */
    suspend fun fetchPayCheck(pid: String, type: Int): Int {
        val data = api.getVideoStatus(pid, type).checkAndGet()
        // Without a status the video is treated as not paid for.
        if (data == null || !data.isJsonObject) return 0
        val obj = data.asJsonObject
        // A missing or non-primitive "pay" counts as unpaid.
        val paid = obj.get("pay")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
        // A missing or unparsable price becomes 0.0 and counts as free. For example, pay=false
        // with price "9.9" gives 0, and price "0" gives 1.
        val price = obj.get("price")?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: 0.0
        return if (paid || price <= 0.0) 1 else 0
    }

    /** 记录播放位置，位置有效时返回 true */
    fun reportPosition(info: InfoBean): Resource<Boolean> {
        // The position is stored even when it is negative; only the returned flag reflects whether
        // it is valid.
        lastPosition = info.extraValue
        return Resource.success(info.extraValue >= 0)
    }
}
