/*
 * Keeps the Mine page's account as a Resource, setting loading, then success or failure, on each
 * refreshAccount call.
 */
package com.velvonix.mvvm.main

import androidx.lifecycle.MutableLiveData
import app.model.UserAccountInfo
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.mvvm.main.repo.PersonRepo
import com.velvonix.mvvm.main.repo.userInfoCoroutine
import org.koin.core.component.inject

/**
 * “我的”页的账户与店铺状态：每次进入时从服务器刷新当前账户
 */
class StoreViewModel : BaseViewModel() {

    private val personRepo: PersonRepo by inject()

    val accountResult = MutableLiveData<Resource<UserAccountInfo>>()

    /**
     * Suspends the caller until the request ends, and observers always see loading before the
     * result. A signed-out session passes a null id.
     */
    suspend fun refreshAccount() {
        accountResult.value = Resource.loading()
        runCatching {
            personRepo.userInfoCoroutine(userSession.account.user?.id).account
        }.onSuccess {
            accountResult.value = Resource.success(it)
        }.onFailure {
            accountResult.value = Resource.failure(it)
        }
    }
}
