/*
 * Declares Retrofit POST endpoints for account actions. Each endpoint sends a string-keyed map as
 * the JSON body and reads the reply as a Gson JsonObject. All are suspend functions except login,
 * which returns a Flowable.
 */
package app.account.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST as Post
import io.reactivex.Flowable

interface AccountService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @Post("/v2/account/register")
    suspend fun register(@Body body:Map<String,@JvmSuppressWildcards Any>):JsonObject?

    @Post("account/login")
    fun login(@Body body:Map<String,@JvmSuppressWildcards Any>):Flowable<JsonObject?>

    @Post("v2/account/newlogin")
    suspend fun newLogin(@Body body:Map<String,@JvmSuppressWildcards Any>):JsonObject?

    @Post("user/account/reset")
    suspend fun resetAccount(@Body body:Map<String,@JvmSuppressWildcards Any>):JsonObject?

    @Post("user/account/reset")
    suspend fun resetAccountAgain(@Body body:Map<String,@JvmSuppressWildcards Any>):JsonObject?
    /**
     * 请求验证码
     */
    @Post("account/sms")
    suspend fun sendSms(@Body body:Map<String, @JvmSuppressWildcards Any>):JsonObject?


}
