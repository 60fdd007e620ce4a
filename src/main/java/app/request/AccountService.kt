package app.request

import com.velvonix.library.legacy.RxRequestService
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.auth.LoginInfo
import io.reactivex.Flowable

interface AccountService<T, R> : RxRequestService<T, R> {
    fun fetchProfile(params: Map<String, String>): Flowable<JsonObject>
    /**
     * Takes a NetEase LoginInfo and returns a LoginInfo through Flowable.
     */
    fun login(info: LoginInfo): Flowable<LoginInfo>
}
