/*
 * Loads the user's advertisements page by page and deletes them, each driven by a trigger LiveData
 * that switchMap turns into a repository call. Setting page starts a getList request whose states
 * loadState() exposes, while pageData keeps only the successful pages and records their pageNow
 * for loadMore(). Deletion runs the same way through deleteId.
 */
package com.velvonix.v2.component.advertise.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.model.PageVo
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.v2.component.advertise.ui.repo.AdvertiseRepository
import org.koin.core.component.inject

/**
 * 我的广告列表：分页加载与删除
 */
class AdvertiseListViewModel : BaseViewModel() {

    private val repository: AdvertiseRepository by inject()

    private val page = MutableLiveData<Int>()

    /**
     * Holds the page number of the last successful page. Only the pageData source changes it, and
     * only while list() is observed, because a MediatorLiveData listens to its sources only when
     * active.
     */
    private var pageNow = 0

    private val pageState: LiveData<Resource<PageVo<AdvertisementItem>>> = page.switchMap {
        repository.getList(this, it)
    }

    private val pageData = MediatorLiveData<PageVo<AdvertisementItem>>().apply {
        addSource(pageState) { state ->
            state.getOrNull()?.let {
                pageNow = it.pageNow
                value = it
            }
        }
    }

    private val deleteId = MutableLiveData<String>()

    /**
     * Each new id starts a fresh deleteBanner call. Loading and failure results pass through as
     * they are.
     */
    private val deleteState: LiveData<Resource<String>> = deleteId.switchMap { id ->
        repository.deleteBanner(this, id).switchMap { res ->
            // 成功时返回被删除的 id，供列表移除对应的行
            MutableLiveData<Resource<String>>(if (res.isSuccess()) Resource.success(id) else res)
        }
    }

    fun list(): LiveData<PageVo<AdvertisementItem>> = pageData

    fun loadState(): LiveData<Resource<PageVo<AdvertisementItem>>> = pageState

    fun deleteResult(): LiveData<Resource<String>> = deleteState

    fun reload() {
        page.value = 1
    }

    fun loadMore() {
        // Example: after page 2 arrives, this asks for page 3. A failed page leaves pageNow
        // unchanged, so the same page is asked for again.
        page.value = pageNow + 1
    }

    fun delete(id: String?) {
        if (id.isNullOrEmpty()) return
        deleteId.value = id
    }
}
