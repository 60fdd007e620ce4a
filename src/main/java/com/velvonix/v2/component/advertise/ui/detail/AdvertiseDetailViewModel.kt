/*
 * Loads an ad's detail whenever a new id is set, and decides from it whether the contact action
 * applies. loadDetail feeds detailId, and switchMap swaps in the repository's LiveData for that
 * id.
 */
package com.velvonix.v2.component.advertise.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.v2.component.advertise.ui.repo.AdvertiseRepository
import org.koin.core.component.inject

/**
 * 广告详情
 */
class AdvertiseDetailViewModel : BaseViewModel() {

    private val repository: AdvertiseRepository by inject()

    private val detailId = MutableLiveData<String>()

    val detailLiveData: LiveData<Resource<BannerDetail>> = detailId.switchMap {
        repository.detail(this, it)
    }

    fun loadDetail(id: String) {
        detailId.value = id
    }

    /** 不是自己发布的广告才可以联系发布人 */
    fun canContact(): Boolean {
        val detail = detailLiveData.value?.getOrNull() ?: return false
        val me = userSession.account.user?.id
        // False until a detail has loaded; with no logged-in id contact is allowed, e.g. me "7"
        // and userid "7" gives false.
        return me.isNullOrEmpty() || me != detail.userid
    }
}

val BannerDetail.titleValue: String get() = title

val BannerDetail.useridValue: String? get() = userid

val BannerDetail.phoneValue: String? get() = phone
