/*
 * Submits a task form to the server and then moves the screen on, through one of three actions:
 * update, open or add. Each action clears earlier subscriptions, reads parameter maps from the
 * view's stream, sends each map to a remote request, and passes on the PublishEntrustFactory
 * stored under "Task" in that same map. Results arrive on the main thread. On success the code
 * posts an event, picks the next screen through release2Page, and sends the task id to the
 * published-list refresh LiveData if its scope is open.
 */
package com.app.mvp.presenter

import app.event2.AddPublishEvent
import app.event2.OpenTaskEvent
import app.event2.UpdatePublishEvent
import app.mine.pub.MinePubRefreshLiveData
import app.mvp.contract.PromoteView
import com.app.library.arch.EventBus
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.bean.EntrustDetailBean
import com.velvonix.mvp.bean.PublishEntrustFactory
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import java.lang.reflect.Type

class PublishEntrustPresenterImpl(api: String) : BasePublishPresenter<PromoteView.PromoteResultView>(api), PromoteView.PromotePresenter<PromoteView.PromoteResultView> {

    /**
     * Used only by addTask, when the add model's URL does not contain "user", to fetch the form
     * value first.
     */
    private val indexService by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/foo/index")
    }
    /**
     * Used only by openTask.
     */
    private val openTaskService by lazy {
        BaseCacheRequestImpl.getOrCreate("user/task/opentask")
    }

    // Resolved from the Koin scope of the "mine / published" list, if that scope is open
    private val refreshSignal: MinePubRefreshLiveData? by lazy {
        // Null when the scope is not open, so every later postValue on it is skipped.
        getKoin().getScopeOrNull(MinePubRefreshLiveData.scope())
            ?.get<MinePubRefreshLiveData>()
    }

    private val entrustType = EntrustDetailBean::class.java
    override fun getEntityType(): Type = entrustType

    override fun updateTask() {
        // Clearing here disposes any request still running from any of the three actions, so a
        // second call cancels the first.
        disposables().clear()
        Logger.log("go : updateEntru")
        // If the view or its stream is null, nothing is subscribed. The server reply is dropped;
        // the result is map["Task"], or null if that entry is missing or has another type.
        view?.getParamsStream()?.flatMap { map ->
            updateModel.fetchRemote(map).map {
                (map["Task"] as? PublishEntrustFactory)
            }
        }
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<PublishEntrustFactory?>() {
                override fun onNext(t: PublishEntrustFactory?) {
                    super.onNext(t)
                    EventBus.post(UpdatePublishEvent(api))
                    view?.setExpanded(true)
                    // An empty JsonObject resets the form after a successful update.
                    view?.setFormJson(JsonObject())
                    view?.showLoading()
                    release2Page(t)
                    // A null task or null taid is sent as an empty string, paired with
                    // TaskListType.
                    refreshSignal?.postValue(TaskListType to (t?.taid ?: ""))
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.showLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                    view?.onFailure(e)
                }

                // The view's hideLoading runs when the subscription starts. The onNext, onComplete
                // and onError callbacks each call showLoading.
                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }
            })?.addTo(disposables())
    }

    override fun openTask() {
        disposables().clear()
        Logger.log("go : openTask")
        view?.getParamsStream()?.flatMap { map ->
            openTaskService.fetchRemote(map).map {
                (map["Task"] as? PublishEntrustFactory)
            }
        }
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<PublishEntrustFactory?>() {
                override fun onNext(t: PublishEntrustFactory?) {
                    super.onNext(t)
                    // The open event is posted only when the task has an id. The toast and the
                    // refresh still run without one.
                    t?.taid?.let {
                        EventBus.post(OpenTaskEvent(it))
                    }
                    view?.showLoading()
                    release2Page(t)
                    ToastUtils.showToast("任务已经打开")
                    refreshSignal?.postValue(TaskListType to (t?.taid ?: ""))
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.showLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                    view?.onFailure(e)
                }

                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }
            })?.addTo(disposables())
    }

    override fun addTask() {
        disposables().clear()
        view?.getParamsStream()?.flatMap { map ->
            if (addModel.apiUrl.contains("user")) {
                // The new task id is copied from the response's "data" field onto the factory from
                // the map.
                addModel.fetchRemote(map).map { json ->
                    (map["Task"] as? PublishEntrustFactory)?.apply { taid = json.get("data")?.asString }
                }
            } else
                indexService.fetchAll().flatMap { json ->
                    addModel.requestGetWithHeaders(map, mapOf("form" to json.get("data").asString))
                }.map { json -> (map["Task"] as? PublishEntrustFactory)?.apply { taid = json.get("data")?.asString } }
        }
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<PublishEntrustFactory?>() {
                override fun onNext(t: PublishEntrustFactory?) {
                    super.onNext(t)
                    EventBus.post(AddPublishEvent(api))
                    view?.showLoading()
                    view?.setExpanded(true)
                    // The cache key is built from api, so an api of "foo" gives "v2/foo/own".
                    removeCache("v2/%s/own".format(api))
                    view?.setDetailJson(JsonObject())
                    // The outer class's active flag is reset only once, which stops polling and
                    // clears the cache before the page changes.
                    if (this@PublishEntrustPresenterImpl.active) {
                        active = false
                        cancelPolling()
                        clearCache()
                    }
                    release2Page(t)
                    refreshSignal?.postValue(TaskListType to (t?.taid ?: ""))
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.showLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                    view?.onFailure(e)
                }

                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }
            })?.addTo(disposables())


    }

    override fun showPromoteList() {

    }

    // Routes to the next page by release type; other types need a valid prepayment amount
    private fun release2Page(t: PublishEntrustFactory?) {
        // Release type 1 opens the share dialog and type 3 refreshes promotion. Any other value,
        // including a null task, goes to the prepayment branch, which runs only if the view is
        // non-null.
        when {
            t?.release_type == 1 -> {
                view?.showShareDialog()
            }
            t?.release_type == 3 -> {
                view?.onPromoteRefresh()
            }
            else -> view?.let { v ->
                val release_type = t?.release_type ?: throw IllegalStateException("release type 为空")
                // The payment must parse as an Int. For example, "50" gives 50, while "12.5" or
                // null throws IllegalStateException.
                val integer = t.payment?.toIntOrNull()
                if (t.payment == null || integer == null)
                    throw IllegalStateException("release type ${t.release_type}的预付款金额为0")
                // Null id, title and price become empty strings in the PromoteBean.
                v.onPromoteClicked(release_type, integer, PromoteBean(t.taid ?: "", t.task_title
                    ?: "", t.task_price ?: ""))
            }
        }
    }
}
