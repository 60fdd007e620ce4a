/*
 * Holds the home recommendation state as read-only LiveData: the fixed list of four subject types,
 * the chosen subject, the loading state and the accumulated recommendation items.
 * selectReferSubject starts over from page 1, while loadMore asks for the page after the last one
 * received and appends it. Both go through request, which records pageNow and last from each
 * response so that the next loadMore knows where to continue and when to stop.
 */
package com.velvonix.mvvm.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.library.arch.BaseViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvonix.ui.data.DataType
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 首页推荐：推荐的信息类型（出售、出租、求购、求租），选中的类型与其推荐列表
 */
class HomeViewModel : BaseViewModel() {

    /** 一个推荐类型 */
    class ReferSubject(val type: DataType) {
        fun title(): String = type.title

        /**
         * Equality depends on type only, so two subjects built for the same DataType compare
         * equal.
         */
        override fun equals(other: Any?): Boolean = other is ReferSubject && other.type == type

        override fun hashCode(): Int = type.hashCode()
    }

    class LoadState(val isLoading: Boolean, val isFinished: Boolean)

    private val repository: HomeRepository by inject()

    private val subjects = MutableLiveData<List<ReferSubject>>(
        (1..4).map { ReferSubject(DataType.fromIndex(it)) }
    )
    private val selected = MutableLiveData<ReferSubject?>()
    private val state = MutableLiveData<LoadState>()
    private val recommend = MutableLiveData<List<MultiItemEntity>?>()

    /**
     * page is the pageNow of the last successful response, or 0 before any. last tells whether
     * that page was reported as the final one.
     */
    private var page = 0
    private var last = false

    fun referSubjects(): LiveData<List<ReferSubject>> = subjects

    fun selectedReferSubject(): LiveData<ReferSubject?> = selected

    fun loadState(): LiveData<LoadState> = state

    fun recommendList(): LiveData<List<MultiItemEntity>?> = recommend

    /** 切换推荐类型（null 为默认），重新读取第一页 */
    fun selectReferSubject(subject: ReferSubject?) {
        selected.value = subject
        page = 0
        last = false
        request(1, reset = true)
    }

    /** 读取下一页推荐，追加到列表 */
    fun loadMore() {
        // Does nothing while a request is running or after the final page has arrived. If page is
        // still 0, because nothing has loaded yet or the first request failed, it requests page 1
        // and replaces the list.
        if (state.value?.isLoading == true || (page > 0 && last)) return
        request(page + 1, reset = page == 0)
    }

    private fun request(nextPage: Int, reset: Boolean) {
        // The type is read at call time, before the coroutine starts.
        val type = selected.value?.type
        launch {
            state.value = LoadState(isLoading = true, isFinished = false)
            runCatching { repository.loadRefer(type, nextPage, PAGE_SIZE) }
                .onSuccess {
                    page = it.pageNow
                    last = it.last
                    recommend.value = if (reset) it.list else recommend.value.orEmpty() + it.list
                }
                .onFailure { if (reset) recommend.value = null }
            state.value = LoadState(isLoading = false, isFinished = true)
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
