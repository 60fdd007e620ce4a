/*
 * Performs the login requests and stores each returned account with UserLoginHelper.saveLogin
 * before handing it back. The deprecated password path encrypts the password, runs the Rx request
 * through RxSchedulers' computation-to-main composition and suspends for its first item. The phone
 * and token paths first suspend for a city code, then call quickLogin directly.
 */
package com.velvonix.component.user.login.vm

import androidx.collection.arrayMapOf
import com.velvonix.component.user.helper.UserLoginHelper
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.exts.encryptAesWithDefaultKey
import kotlinx.coroutines.reactive.awaitFirst
import app.model.UserAccountInfo
import org.koin.core.component.KoinComponent

class LoginPresenterImpl : KoinComponent {
    /**
     * The API is created on first use and shared by all three login methods.
     */
    private val api by lazy { LoginApi() }

    @Deprecated(message = "use v2")
    suspend fun login(username: String, password: String): UserAccountInfo {
        // The password is masked in the log, so only the username is written out.
        Logger.f("login start : login username = %S , password = %s".format(username, "******"))
        val params = arrayMapOf(
                "phone" to username,
                "password" to password.encryptAesWithDefaultKey()
        )

        // awaitFirst suspends until the first emitted account. It throws if the stream fails or
        // ends empty, in which case saveLogin is never reached.
        return api.passwordLogin(params).compose(RxSchedulers.computationToMainFlowable()).awaitFirst()
                .also { UserLoginHelper.saveLogin(it) }
    }

    suspend fun loginNew(phone: String): UserAccountInfo {
        // The city code comes from the first cityEvents emission. If that code is null, the
        // default city's code is used instead.
        val cityCode = AddressCompact.AddressProviderHolder.cityEvents
                .map { it.cityCode }
                .awaitFirst() ?: AddressCompact.AddressProviderHolder.getDefaultCity().cityCode

        val params = arrayMapOf(
                "phoneNumber" to phone.encryptAesWithDefaultKey(),
                "cityId" to cityCode
        )

        return api.quickLogin(params).also { UserLoginHelper.saveLogin(it) }
    }

    suspend fun loginOneKey(token: String): UserAccountInfo {
        val cityCode = AddressCompact.AddressProviderHolder.cityEvents
                .map { it.cityCode }
                .awaitFirst() ?: AddressCompact.AddressProviderHolder.getDefaultCity().cityCode

        val params = arrayMapOf(
                "token" to token,
                "cityId" to cityCode
        )

        // This calls the same endpoint as loginNew; only the identifying parameter differs.
        return api.quickLogin(params).also { UserLoginHelper.saveLogin(it) }
    }
}
