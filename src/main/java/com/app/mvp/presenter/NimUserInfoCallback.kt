/*
 * Turns one IM user-profile request callback into Flowable events: success emits the profile and
 * completes, and failure or exception ends the stream with an error.
 */
package com.app.mvp.presenter

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import io.reactivex.FlowableEmitter

class NimUserInfoCallback constructor(
        private val emitter: FlowableEmitter<NimUserInfo>)
    : RequestCallback<NimUserInfo> {

    override fun onSuccess(userInfo: NimUserInfo) {
        emitter.onNext(userInfo)
        emitter.onComplete()
    }

    override fun onFailed(code: Int) {
        // Only the numeric code reaches subscribers, inside the message text "error <code>".
        emitter.onError(Throwable("error $code"))
    }

    override fun onException(exception: Throwable) {
        emitter.onError(exception)
    }
}
