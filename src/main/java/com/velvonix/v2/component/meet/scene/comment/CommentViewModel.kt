/*
 * Loads a meet's comments a page at a time. loadComments() posts loading, then either the
 * unwrapped page or the error, to comments. On success it remembers the page number the server
 * returned so nextPage() can name the following one.
 */
package com.velvonix.v2.component.meet.scene.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.PageResult
import app.model.unwrap
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.v2.component.meet.scene.MeetApi
import com.velvonix.v2.component.meet.scene.beans.CommentBean
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 约见的评论：分页读取（commentType 9 为约见）
 */
class CommentViewModel : BaseViewModel() {

    private val api: MeetApi by inject()

    /**
     * Example: after page 2 loads, nextPage() returns 3. A failed load leaves it unchanged.
     */
    private var page = 0

    val comments = MutableLiveData<Resource<PageResult<CommentBean>>>()

    fun comments(): LiveData<Resource<PageResult<CommentBean>>> = comments

    /** 下一次要读取的页码 */
    fun nextPage(): Int = page + 1

    /**
     * load() and refresh() both start again from page 1.
     */
    fun load(pid: String) = loadComments(pid, 1)

    fun refresh(pid: String) = loadComments(pid, 1)

    fun loadComments(pid: String, page: Int) {
        launch {
            comments.value = Resource.loading()
            runCatching {
                api.listComments(
                    mapOf("primaryKey" to pid, "commentType" to COMMENT_TYPE_MEET, "page" to page, "pageSize" to PAGE_SIZE)
                ).unwrap()
            }.onSuccess {
                this@CommentViewModel.page = it.page
                comments.value = Resource.success(it)
            }.onFailure { comments.value = Resource.failure(it) }
        }
    }

    companion object {
        const val COMMENT_TYPE_MEET = 9
        /**
         * Sent as pageSize with every request.
         */
        private const val PAGE_SIZE = 10
    }
}
