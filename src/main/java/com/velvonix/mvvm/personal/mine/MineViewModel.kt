package com.velvonix.mvvm.personal.mine

import androidx.lifecycle.MutableLiveData
import com.app.library.arch.BaseViewModel
import com.velvonix.library.Logger
import com.velvonix.mvvm.main.repo.PersonRepo
import com.velvonix.mvvm.main.repo.userInfoCoroutine
import org.koin.core.component.inject

/**
 * “我的发布”页面：刷新账户信息，[refreshPublish] 为 true 时列表重新加载
 */
class MineViewModel : BaseViewModel() {

    private val personRepo: PersonRepo by inject()

    val refreshPublish = MutableLiveData<Boolean>()

    /** 重新读取当前用户的资料（余额、推广次数等随之更新） */
    suspend fun refreshMineInfo() {
        runCatching {
            personRepo.userInfoCoroutine(personRepo.userSession.account.user?.id)
        }.onFailure { Logger.w("MineViewModel", "refreshMineInfo error $it") }
    }
}
