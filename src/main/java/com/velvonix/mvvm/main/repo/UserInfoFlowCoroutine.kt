/*
 * Wraps the fetch in a flow that emits loading, then either failure for a null or blank id or
 * success with the fetched info; fetch errors propagate to the collector.
 */
package com.velvonix.mvvm.main.repo

import app.model.UserAccountInfo
import com.app.library.arch.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

suspend fun PersonRepo.userInfoFlowCoroutine(id: String?) = flow<Resource<UserAccountInfo>> {
    emit(Resource.loading())
    if (id.isNullOrBlank()) {
        emit(Resource.failure("id is null"))
    } else {
        // The fetch runs on the IO dispatcher.
        val accountInfo = withContext(Dispatchers.IO) {
            userInfoFlowFetchCoroutine(id)
        }
        emit(Resource.success(accountInfo))
    }
}
