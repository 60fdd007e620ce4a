/*
 * Loads the meet list a page at a time and handles editing and deleting. loadMore() posts loading
 * to loadState, converts each returned bean into a PublishMeetBean2, and publishes the page to
 * meetList before posting success. editMeet() fetches the editable form and opens the edit scene.
 * deleteMeet() reports the removed id through deletedMeetId.
 */
package com.velvonix.v2.component.meet.scene.list

import androidx.lifecycle.MutableLiveData
import app.model.PageVo
import app.model.unwrap
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.bytedance.scene.navigation.NavigationScene
import com.velvonix.library.ToastUtils
import com.velvonix.v2.component.meet.scene.MeetApi
import com.velvonix.v2.component.meet.scene.beans.PublishMeetBean2
import com.velvonix.v2.component.meet.scene.update.MeetAddUpdateScene
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 活动列表：全部活动（v2/meet/list）或我发布的活动（v2/meet/own），分页加载、编辑和删除
 */
class MeetListModel : BaseViewModel() {

    private val api: MeetApi by inject()

    /** 下一次加载的页码 */
    var page: Int = 1
        /**
         * Only a successful load moves page, to the loaded page plus one; for example, loading
         * page 3 sets it to 4.
         */
        private set

    val meetList = MutableLiveData<PageVo<PublishMeetBean2>>()

    val loadState = MutableLiveData<Resource<Unit>>()

    /** 发布或更新活动后发出，列表随之刷新 */
    val refreshEvent = MutableLiveData<Unit>()

    val deletedMeetId = MutableLiveData<String>()

    fun refresh(fromMeet: Boolean) = loadMore(1, fromMeet)

    /** fromMeet 为 true 时加载自己发布的活动 */
    fun loadMore(page: Int, fromMeet: Boolean) {
        launch {
            loadState.value = Resource.loading()
            runCatching {
                val result = if (fromMeet) api.meetListOwn(page) else api.meetList(page)
                result.unwrap()
            }.onSuccess { vo ->
                this@MeetListModel.page = page + 1
                // A failing parseLocations() is ignored so one item cannot fail the whole page;
                // the bean is converted either way.
                val beans = vo.list.map { bean ->
                    runCatching { bean.parseLocations() }
                    PublishMeetBean2.from(bean)
                }
                // Keeps the server's paging fields and replaces only the list.
                meetList.value = PageVo(vo.count, vo.first, vo.last, beans, vo.pageCount, vo.pageNow, vo.pageSize)
                // Set after meetList, so an observer reacting to success already finds the new
                // page.
                loadState.value = Resource.success(Unit)
            }.onFailure {
                loadState.value = Resource.failure(it)
            }
        }
    }

    /** 取得活动的可编辑内容后打开编辑页；已开始或已有人报名的活动不能编辑 */
    fun editMeet(id: String, navigationScene: NavigationScene) {
        if (id.isEmpty()) return
        launch {
            runCatching { api.getMeetForUpdate(id).unwrap() }
                .onSuccess { bean ->
                    runCatching { bean.parseLocations() }
                    // A failing parseLocations() is ignored here as well, and the edit scene still
                    // opens.
                    navigationScene.push(MeetAddUpdateScene.newInstance(PublishMeetBean2.from(bean)))
                }
                .onFailure { ToastUtils.showToast(it.message ?: "无法编辑该活动") }
        }
    }

    fun deleteMeet(id: String?) {
        if (id.isNullOrBlank()) return
        launch {
            // The id is reported only after the server accepts the deletion.
            runCatching { api.deleteMeet(mapOf("id" to id)).unwrap() }
                .onSuccess { deletedMeetId.value = id }
                .onFailure { ToastUtils.showToast(it.message ?: "删除失败") }
        }
    }
}
