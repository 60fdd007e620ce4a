package com.velvonix.mvvm.main.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.UserAccountInfo
import com.app.library.arch.BaseViewModel
import com.app.library.arch.EventBus
import com.velvonix.library.Logger
import com.velvonix.mvvm.main.repo.PersonRepo
import com.velvonix.mvvm.main.repo.userInfoCoroutine
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The Mine tab header's account, loaded from the server when the header is made, on refresh() and
 * after each login or logout. It holds nothing before the first load: the scene queues the profile
 * prompt on each value, so a visit of the Mine tab gets one.
 */
class PersonalHeadViewModel : BaseViewModel() {

    private val personRepo: PersonRepo by inject()

    private val accountData = MutableLiveData<UserAccountInfo>()

    init {
        disposables().add(
            EventBus.ofType2(EventBus.EventBase::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ refresh() }, { Logger.error("PersonalHeadViewModel events", it) })
        )
        refresh()
    }

    fun getAccountData(): LiveData<UserAccountInfo> = accountData

    fun refresh() {
        launch {
            runCatching {
                personRepo.userInfoCoroutine(userSession.account.user?.id).account
            }.onSuccess {
                accountData.value = it
            }.onFailure {
                // The header keeps the session's account when the request fails.
                Logger.error("PersonalHeadViewModel refresh", it)
                accountData.value = userSession.account
            }
        }
    }
}
