package app.account.api

import com.google.gson.n_2
import http.Body
import http.Post
import io.reactivex.l_2

interface AccountService {
    /**
     * This path begins with a slash, unlike the other endpoints here.
     */
    @Post("/v2/account/register")
    suspend fun register(@Body body:Map<String,@JvmSuppressWildcards Any>):n_2?

    @Post("account/login")
    fun login(@Body body:Map<String,@JvmSuppressWildcards Any>):l_2<n_2?>

    /**
     * This path is relative, while register uses "/v2/".
     */
    @Post("v2/account/newlogin")
    suspend fun newLogin(@Body body:Map<String,@JvmSuppressWildcards Any>):n_2?

    @Post("user/account/reset")
    suspend fun resetAccount(@Body body:Map<String,@JvmSuppressWildcards Any>):n_2?

    @Post("user/account/reset")
    suspend fun resetAccountAgain(@Body body:Map<String,@JvmSuppressWildcards Any>):n_2?
    /**
     * 请求验证码
     */
    @Post("account/sms")
    suspend fun sendSms(@Body body:Map<String, @JvmSuppressWildcards Any>):n_2?


}
