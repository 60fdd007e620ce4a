/*
 * Drives a meet list through the refresh and load-more base, and adds loading one meet for editing
 * and deleting one. Each of the three cache request models is built lazily on first use from a
 * fixed path. Every request moves its work from the computation thread to the main thread, reports
 * to the view through a view-aware subscriber, and is added to the shared disposables so it ends
 * with the presenter. A successful delete posts the deleted id on the event bus for other screens
 * to react to.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import api.error.ApiException
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.PublishMeetBean
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.TaskListContract
import app.event2.IdWrapper
import java.lang.reflect.Type

@Deprecated("not use", level = DeprecationLevel.WARNING)
class PublishMeetPresenter(userCenter: Boolean)
    : BaseRefreshLoadMorePresenter<TaskListContract.TaskListView>(),
    TaskListContract.TaskListPresenter<TaskListContract.TaskListView> {
    /**
     * userCenter picks the list path once, at first access; createModel keeps returning this same
     * instance afterwards.
     */
    private val meetListModel: BaseCacheRequestImpl by lazy {
        if (userCenter)
            BaseCacheRequestImpl.getOrCreate("/v2/meet/own")
        else BaseCacheRequestImpl.getOrCreate("/v2/meet/list")
    }
    /**
     * Built once so getItemType gives the base the same element type for every page it parses.
     */
    private val itemType: Type = object : TypeToken<List<PublishMeetBean>>() {}.type

    override fun getItemType(): Type = itemType
    private val deleteModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/meet/delete")
    }
    private val updateModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/meet/update")
    }

    override fun loadMeetForUpdate(id: String) {
        // Only the data member of the response is parsed into a single bean.
        updateModel.fetchGetRemote(arrayMapOf("id" to id)).map {
            gson.fromJson(
                it.get("data"),
                PublishMeetBean::class.java
            )
        }

            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<PublishMeetBean>(view) {

                override fun onNext(t: PublishMeetBean) {
                    super.onNext(t)
                    if (!t.mid.isEmpty2) {
                        this@PublishMeetPresenter.view?.let { }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only API errors get a toast: codes 9001 and 9002 show fixed messages, and
                    // any other API code shows the server's message.
                    if (e is ApiException) {
                        when (e.code) {
                            9001 -> ToastUtils.showToast("操作超时")
                            9002 -> ToastUtils.showToast("已有人参加活动，无法修改！")
                            else -> ToastUtils.showToast(e.message)
                        }

                    }

                }
            })
            .addTo(disposables)
    }

    override fun deleteMeet(id: String) {
        // The delete result is passed on as raw JSON; only success or failure matters here.
        deleteModel.fetchRemote(arrayMapOf("id" to id))
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    ToastUtils.showToast("删除成功！")
                    // Posted only on success, so other screens can drop the item with this id.
                    EventBus.post(IdWrapper(id))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (e is ApiException) {
                        when (e.code) {
                            9001 -> ToastUtils.showToast("操作超时")
                            9002 -> ToastUtils.showToast("已有人参加活动")
                            else -> ToastUtils.showToast(e.message)
                        }

                    }

                }
            })
            .addTo(disposables)
    }

    override fun createModel(): BaseCacheRequestImpl = meetListModel

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and releases only the list model returned by createModel.
        createModel().release()
    }
}
