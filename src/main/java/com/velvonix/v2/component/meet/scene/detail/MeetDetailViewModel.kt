/*
 * Loads a meet's detail and handles liking it. load() remembers the id, posts loading and then the
 * result to detail, and copies the detail's laud flag into support. like() needs that id; it posts
 * the like and, on a success status, emits refresh.
 */
package com.velvonix.v2.component.meet.scene.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.unwrap
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.ToastUtils
import com.velvonix.v2.component.meet.scene.MeetApi
import com.velvonix.v2.component.meet.scene.beans.MeetDetailBean
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 约见详情：详情、报名人员和点赞状态
 */
class MeetDetailViewModel : BaseViewModel() {

    private val api: MeetApi by inject()

    private var meetId: String = ""

    /** 发出后重新加载详情和评论 */
    val refresh = MutableLiveData<Unit>()

    /**
     * partnerInfo is this same object, so both see every state.
     */
    val detail = MutableLiveData<Resource<MeetDetailBean>>()

    /** 报名人员随详情一起返回 */
    val partnerInfo: LiveData<Resource<MeetDetailBean>> = detail

    /** 当前用户是否已点赞 */
    val support = MutableLiveData<Boolean>()

    fun load(id: String) {
        meetId = id
        launch {
            detail.value = Resource.loading()
            runCatching { api.getMeetDetail(id).unwrap() }
                .onSuccess {
                    detail.value = Resource.success(it)
                    support.value = it.laud
                }
                .onFailure { detail.value = Resource.failure(it) }
        }
    }

    /**
     * Sets LiveData values directly, so the caller must run on the main thread. Does nothing
     * before load() has set an id.
     */
    suspend fun like() {
        if (meetId.isEmpty()) return
        runCatching { api.likeMeet(mapOf("id" to meetId)) }
            .onSuccess { json ->
                val ok = json.get("status")?.takeIf { it.isJsonPrimitive }?.asString == "success"
                // The server message is shown whether or not the status is success.
                json.get("message")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
                    ?.let { ToastUtils.showToast(it) }
                if (ok) {
                    // 重新加载详情以更新点赞数
                    refresh.value = Unit
                }
            }
            .onFailure { ToastUtils.showToast(it.message ?: "点赞失败") }
    }
}
