/*
 * Starts the bank loan flow from a plain activity, outside any view model. It injects the session
 * and current city and runs a CertFlow in a new MainScope on each attach.
 */
package com.velvonix.mvvm.cert

import android.app.Activity
import account.session.UserSession
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 路由进入的银行直贷：与 [CertViewModel] 相同的流程，挂在发起的 Activity 上
 */
class CertPresenter(private val repo: CertRepo) : KoinComponent {

    private val userSession: UserSession by inject()
    private val currentCity: CurrentCityLiveData by inject()

    fun attach(activity: Activity) {
        // Each call builds a fresh CertFlow and scope, so two attaches run the flow twice.
        MainScope().launch { CertFlow(repo, userSession, currentCity).run(activity) }
    }
}
