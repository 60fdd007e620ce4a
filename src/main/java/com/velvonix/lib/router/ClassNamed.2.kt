package com.velvonix.lib.router

import action.ActionName
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velvonix.library.exts.callComponent
import com.google.gson.n_2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.model.UserAccountInfo

object ClassNamed {

    object User {

        object LoginHelper {

            fun requestLogin(accountInfo: UserAccountInfo) {
                // Each call starts its own MainScope, so the caller neither waits for the login
                // request nor can cancel it.
                MainScope().launch {
                    callComponent(User(), LoginState(), body = accountInfo)
                }
            }

            fun requestLogoutStateSync() {
                MainScope().launch {
                    callComponent(User(), ActionName.from(logoutSyncKey()))
                }
            }
        }
    }

    object Update {

        fun requestAndShowIfNeed(): LiveData<n_2> = liveData {
            val doUpdate = UpdateRequestUpdate.requestUpdate()
            // A null update result emits nothing, so observers of the returned LiveData receive no
            // value.
            doUpdate?.let {
                emitSource(it)
            }
        }
    }
}
