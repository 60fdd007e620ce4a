/*
 * Drives a feedback screen. On creation it publishes the current account to userFlow and a value
 * from the repository to dataText, while postTalk uploads images, submits the feedback and reports
 * loading, success or failure through talkResult. Both paths run in coroutines from BaseViewModel
 * inside runCatching; init only logs errors, while postTalk turns them into a failure Resource.
 */
package com.velvonix.v2.component.feedback.ui

import androidx.lifecycle.MutableLiveData
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.http.OSSClient2
import com.google.gson.JsonObject
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import app.model.UserInfo

class FeedBackViewModel(
    private val feedBackRepository: FeedBackRepository
) : BaseViewModel() {

    val userFlow = MutableStateFlow<Resource<UserInfo>>(Resource.loading())

    val dataText = MutableLiveData<String>()

    init {
        launch {
            kotlin.runCatching {
                userFlow.emit(Resource.loading())
                // When getAccount returns null, the elvis branch emits a failure with "not user"
                // instead of a success.
                Destination.LoginState.LoginStateAccount.getAccount()?.let {
                    userFlow.emit(Resource.success(it))
                }?: userFlow.emit(Resource.failure("not user"))
                // dataText stays "0" if the response is unsuccessful or lacks a "data" field.
                dataText.value = "0"
                val data = feedBackRepository.getData()
                if (data.isSuccess()){
                    dataText.value = data.get("data")?.asString ?: "0"
                }
            }.onFailure {
                Logger.log("error $it")
            }
        }
    }


    val talkResult = MutableLiveData<Resource<JsonObject>>()

    /**
     * 提交意见
     */
    fun postTalk(selectIndex: Int, text: String, images: List<String>) {
        launch {
            talkResult.value = Resource.loading()
            kotlin.runCatching {
                // The upload must finish before submission, and its first emitted value becomes
                // "thumb"; an upload error skips postTalk and reaches onFailure.
                val thumb = OSSClient2.uploadFiles("mz", images).toFlowable(BackpressureStrategy.LATEST).awaitFirst()
                val queryMap = mapOf("type" to selectIndex,
                    "content" to text,
                    "thumb" to thumb)
                feedBackRepository.postTalk(queryMap)
            }.onSuccess {
                when (it.isSuccess()) {
                    true -> {
                        talkResult.value = Resource.success(it)
                    }
                    else -> {
                        // An unsuccessful response without "message" yields a failure with an
                        // empty message.
                        val errInfo = it.get("message")?.asString ?: ""
                        talkResult.value = Resource.failure(Throwable(errInfo))
                    }
                }
            }.onFailure {
                talkResult.value = Resource.failure(it)
            }
        }
    }
}
