/*
 * Pages purchased videos. refresh and loadMore set the page number, each change starts a new
 * request through switchMap, and pageStateData emits that request's Resource.
 */
package com.velvonix.v2.component.svideo.video.ui.purchased

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.model.PageVo
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.exts.requestLiveData
import org.koin.core.component.inject

class PurchasedVideoViewModel : BaseViewModel() {

    private val repository: PurchasedRepository by inject()

    private val page = MutableLiveData<Int>()

    val pageStateData: LiveData<Resource<PageVo<PurchasedBean>>> = page.switchMap { p ->
        requestLiveData {
            // pageNow is never set below the page just requested. If page 3 is requested and the
            // server reports 0, pageNow records 3 and loadMore then asks for 4.
            repository.getPurchased(p, PAGE_SIZE).also { pageNow = it.pageNow.coerceAtLeast(p) }
        }
    }

    private var pageNow = 0

    fun refresh() {
        page.value = 1
    }

    fun loadMore() {
        // Before any load pageNow is 0, so this call asks for page 1.
        page.value = pageNow + 1
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
