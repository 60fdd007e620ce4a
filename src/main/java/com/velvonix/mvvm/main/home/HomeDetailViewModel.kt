/*
 * Pages through one type's list for the home detail screen. load stores the type and filters and
 * asks for page 1, while loadMore asks for the page after the last one the server reported. Each
 * request sets state to loading and then to success or failure.
 */
package com.velvonix.mvvm.main.home

import androidx.lifecycle.MutableLiveData
import app.model.PageVo
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvonix.ui.data.DataType
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 首页某一类型的信息列表：[load] 读取第一页，[loadMore] 读取下一页
 */
class HomeDetailViewModel : BaseViewModel() {

    private val repository: HomeRepository by inject()

    private var type: DataType? = null
    private var params: Map<String, Any> = emptyMap()

    /** 当前已读取到的页码 */
    val pages = MutableLiveData<Int>()

    val state = MutableLiveData<Resource<PageVo<MultiItemEntity>>>()

    fun load(type: Int, params: Map<String, Any>) {
        // The index is turned into a DataType once here and kept for later pages.
        this.type = DataType.fromIndex(type)
        this.params = params
        request(1)
    }

    fun loadMore() {
        // The next page follows the server's pageNow. After page 2 succeeds, loadMore asks for 3.
        // Before any success it asks for 1.
        request((pages.value ?: 0) + 1)
    }

    private fun request(page: Int) {
        // Before load has run there is no type, so no request is made.
        val dataType = type ?: return
        launch {
            state.value = Resource.loading()
            runCatching { repository.loadList(dataType, params, page, PAGE_SIZE) }
                .onSuccess {
                    // pages changes only on success, so a failed page is asked for again by the
                    // next loadMore.
                    pages.value = it.pageNow
                    state.value = Resource.success(it)
                }
                .onFailure { state.value = Resource.failure(it) }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
