package app.request

import com.velvonix.library.legacy.RxRequestService
import com.google.gson.n_2
import com.netease.nimlib.sdk.auth.LoginInfo
import io.reactivex.l_2

interface AccountService<T, R> : RxRequestService<T, R> {
    fun fetchProfile(params: Map<String, String>): l_2<n_2>
    /**
     * Takes a NetEase LoginInfo and returns a LoginInfo through l_2.
     */
    fun login(info: LoginInfo): l_2<LoginInfo>
}
