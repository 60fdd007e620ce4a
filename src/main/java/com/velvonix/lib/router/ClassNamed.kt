/*
 * Groups router calls into module objects that implement IRouterModule, each with inner
 * IRouterAction objects whose names are passed to callComponent. Most calls are suspend functions
 * wrapped in coroutineScope, while the login helpers launch on a new MainScope so their callers
 * need not suspend. The profile dialog flow chains two actions: it fetches the user bean through
 * the LegacyHomeNimUserInfo action, then either clears the stored dialog setting or forwards the
 * bean to the dialog action. Update wraps an update request in a LiveData builder.
 */
package com.velvonix.lib.router

import android.content.Context
import com.velvonix.library.AppConstants
import com.velvonix.library.Logger
import com.velvonix.library.exts.CallerResult
import com.velvonix.library.exts.callComponent
import com.velvonix.library.prop.AppSettings
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.Permission
import kotlinx.coroutines.coroutineScope
import app.model2.UserProfileBean
import action.ActionName
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.model.UserAccountInfo

object ClassNamed {

    private object LegacyHome : IRouterModule {
        override fun invoke() = ModuleName.Home

        object JsonHelper {
            class GsonTypeToken : TypeToken<JsonObject>()
        }

        private object ShowProfileDialog : IRouterAction {
            override fun invoke() = ActionName.LegacyHomeShowProfileDialog

            /**
             * Stops without calling the dialog when no bean is returned. When the bean has no
             * missing info, the show-dialog setting is cleared with null, so only beans with
             * missing info reach the dialog action.
             */
            suspend fun show(): Unit = coroutineScope {
                val info = LegacyHomeNimUserInfo.getNimUserInfoBean()
                if (info == null) {
                    Logger.log("NimUserInfo info is empty")
                    return@coroutineScope
                }
                if (!info.isInfoMissing()) {
                    Logger.log("NimUserInfo !shouldShow")
                    AppSettings.setShowUserProfileFillDialog(null)
                    return@coroutineScope
                }
                callComponent(LegacyHome.invoke(), ShowProfileDialog.invoke(), data = info)
            }

            /**
             * Skips the checks in show, sends a new bean with only cityId set, and returns the
             * call result to the caller.
             */
            suspend fun showDirectly(): CallerResult = coroutineScope {
                callComponent(
                    LegacyHome.invoke(),
                    ShowProfileDialog.invoke(),
                    data = UserProfileBean().apply {
                        cityId = "32001"
                    }
                )
            }
        }

        private object LegacyHomeNimUserInfo : IRouterAction {
            override fun invoke() = ActionName.LegacyHomeNimUserInfo

            /**
             * Calls the action synchronously with no argument and reads the KeyResource entry of
             * the returned map. A missing entry returns null, and nullIfError makes a parse
             * failure return null as well.
             */
            suspend fun getNimUserInfoBean(): UserProfileBean? {
                val map = callSync(null)
                val json = map[KeyResource] ?: return null
                return toBean<UserProfileBean>(
                    json = json,
                    nullIfError = true
                )
            }
        }
    }

    private object LegacyLocation : IRouterModule {
        override fun invoke() = ModuleName.Location

        private object CitySelect : IRouterAction {
            override fun invoke() = ActionName.LegacyLocationCitySelect

            /**
             * The isSuccess flag is read but not returned, because this function returns Unit.
             */
            suspend fun call(context: Context): Unit = coroutineScope {
                callComponent(LegacyLocation.invoke(), CitySelect.invoke(), context)
                    .ccResult
                    .isSuccess
            }
        }

        object PermissionHelper {
            /**
             * Maps each permission result to its granted flag, for example to filter or check a
             * batch of requests.
             */
            val PermissionGrantedPredicate: (Permission) -> Boolean = { permission: Permission -> permission.granted }
        }
    }

    private object Meet : IRouterModule {
        override fun invoke() = ModuleName.Meet

        private object Guide : IRouterAction {
            override fun invoke() = ActionName.MeetGuide

            suspend fun startCallCC(): Unit = coroutineScope {
                callComponent(Meet.invoke(), Guide.invoke())
            }
        }

        private object List : IRouterAction {
            override fun invoke() = ActionName.MeetList

            /**
             * userCenter is sent under the "key:meet:from" param. withTimeout throws
             * TimeoutCancellationException after 3000 ms, so a slow call raises an exception in
             * the caller's coroutine.
             */
            suspend fun startCallCC(userCenter: Boolean): Unit = coroutineScope {
                // Gives up on the call after 3 seconds
                kotlinx.coroutines.withTimeout(3000L) {
                    callComponent(
                        Meet.invoke(),
                        List.invoke(),
                        params = mapOf("key:meet:from" to userCenter)
                    )
                }
            }
        }

        private object Detail : IRouterAction {
            override fun invoke() = ActionName.MeetDetail

            suspend fun startCallCC(id: String): Unit = coroutineScope {
                // Limits the call to 3 seconds
                kotlinx.coroutines.withTimeoutOrNull<Unit>(3000L) {
                    callComponent(
                        Meet.invoke(),
                        Detail.invoke(),
                        params = mapOf("key:meet:detail:id" to id)
                    )
                }
            }
        }

        private object AddOrUpdate : IRouterAction {
            override fun invoke() = ActionName.MeetAddOrUpdate

            suspend fun startCallCC(): CallerResult = coroutineScope {
                callComponent(Meet.invoke(), AddOrUpdate.invoke())
            }
        }
    }

    private object CoverHelper {
        object CoverUrlSupplier : () -> String {
            /**
             * The relative path is joined with no separator, so the result is only a file inside
             * the cache directory if getCacheDirPath's value ends with one.
             */
            override fun invoke() = AppConstants.PathDirs.getCacheDirPath() + "upload/cover.jpg"
        }
    }

    object User : IRouterModule {
        override fun invoke() = ModuleName.User

        object LoginHelper {

            /**
             * Each call launches on a new MainScope and returns at once, and the router result is
             * never read.
             */
            fun requestLogin(accountInfo: UserAccountInfo) {
                MainScope().launch {
                    callComponent(User(), LoginState(), body = accountInfo)
                }
            }

            /**
             * The action name is built at runtime from logoutSyncKey() through ActionName.from
             * rather than taken from a fixed constant.
             */
            fun requestLogoutStateSync() {
                MainScope().launch {
                    callComponent(User(), ActionName.from(logoutSyncKey()))
                }
            }
        }
    }

    object Update {

        /**
         * The block runs when the LiveData becomes active. A null result from requestUpdate emits
         * nothing, and otherwise emitSource forwards every value of the returned source.
         */
        fun requestAndShowIfNeed(): LiveData<JsonObject> = liveData {
            val doUpdate = UpdateRequestUpdate.requestUpdate()
            doUpdate?.let {
                emitSource(it)
            }
        }
    }
}
