/*
 * Loads the identity-type states for the auth list. Each refresh() sets the trigger, and switchMap
 * starts a new repo.fetchAuthTypes() request through requestLiveData, whose results authStates()
 * exposes.
 */
package com.velvonix.v2.component.auth.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.auth.FacTypesContainer
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.exts.requestLiveData
import com.velvonix.v2.component.auth.repo.AuthRepo
import org.koin.core.component.inject

class AuthListViewModel : BaseViewModel() {

    private val repo: AuthRepo by inject()

    private val refreshTrigger = MutableLiveData<Unit>()

    private val states: LiveData<Resource<FacTypesContainer>> = refreshTrigger.switchMap {
        requestLiveData { repo.fetchAuthTypes() }
    }

    fun authStates(): LiveData<Resource<FacTypesContainer>> = states

    fun refresh() {
        // Nothing is fetched until this is called and authStates() has an observer.
        refreshTrigger.value = Unit
    }
}
