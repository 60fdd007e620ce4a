/*
 * Sends the deal feedback for a time-limited service and refreshes the user's profile.
 * updateDealStatus posts id, type and status through MineApi in a launched coroutine and shows the
 * server message or the error text as a toast. On success it also sets refreshPublish to true.
 * refreshMineInfo reloads the profile through PersonRepo and only logs failures.
 */
package com.velvonix.mvvm.personal.mine

import androidx.lifecycle.MutableLiveData
import com.app.library.arch.BaseViewModel
import com.velvonix.library.Logger
import com.velvonix.mvvm.main.repo.PersonRepo
import com.velvonix.mvvm.main.repo.userInfoCoroutine
import org.koin.core.component.inject
import com.velvonix.library.ToastUtils
import kotlinx.coroutines.launch

/**
 * “我的发布”页面：刷新账户信息，[refreshPublish] 为 true 时列表重新加载
 */
class MineViewModel : BaseViewModel() {

    private val personRepo: PersonRepo by inject()

    val refreshPublish = MutableLiveData<Boolean>()

    private val mineApi: MineHelper.MineApi by inject()

    /**
     * 限时服务的成交反馈：[status] 为 1 已成交、0 未成交；[type] 是信息的类型序号。成功后“我的发布”列表重新加载。
     */
    fun updateDealStatus(id: String, type: Int, status: Int) {
        launch {
            runCatching {
                mineApi.updateDealStatus(mapOf("id" to id, "type" to type, "status" to status))
            }.onSuccess { json ->
                json.get("message")?.takeIf { it.isJsonPrimitive }?.asString?.let(ToastUtils::showToast)
                refreshPublish.value = true
            }.onFailure { ToastUtils.showToast(it.message) }
        }
    }

    /** 重新读取当前用户的资料（余额、推广次数等随之更新） */
    suspend fun refreshMineInfo() {
        runCatching {
            personRepo.userInfoCoroutine(personRepo.userSession.account.user?.id)
        }.onFailure { Logger.w("MineViewModel", "refreshMineInfo error $it") }
    }
}
