/*
 * Presents a task detail screen where each user action sends one request through its own
 * endpoint-bound request object and, for most actions, reloads the whole detail afterwards. Every
 * action follows the same chain: fetchRemote, the shared RxSchedulers.sync() transform, a
 * ViewSubscriber tied to mView, then registration in the inherited compositeDisposable. Both
 * cancel actions first upload the given images and only then send the cancel request carrying the
 * upload result. The initial load and the post-request reloads both go through refreshAll.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.http.OSSClient2
import com.velvonix.mvp.bean.vo.DutyFall
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.TaskDetailBean
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.DutyContract
import io.reactivex.BackpressureStrategy
import java.lang.reflect.Type

@Deprecated("since v2")
class TaskDetailPresenter(api: String) : BaseDetailPresenterImpl<DutyContract.DutyView>(api),
    DutyContract.DutyPresenter<DutyContract.DutyView> {

    /**
     * Held as a Type so that getCommentType can return the detail bean class directly.
     */
    private val entityType: Type = TaskDetailBean::class.java

    /**
     * Each request object is created lazily on first use and is bound to one endpoint path, so
     * actions that are never invoked never create theirs.
     */
    private val fallService by lazy { BaseCacheRequestImpl.getOrCreate("user/dutytask/fall") }

    private val acceptService by lazy { BaseCacheRequestImpl.getOrCreate("user/dutytask/accept") }
    private val ensureService by lazy { BaseCacheRequestImpl.getOrCreate("user/dutytask/ensure") }
    private val directService by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/direct") }
    private val commentService by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/comment") }
    private val markService by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/mark") }

    private val cancelService by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/onli") }
    private val extendTaskService by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/extend") }
    private val serDirectService by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_direct") }
    private val serExtendService by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_extend") }
    private val serOnliService by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_onli") }

    /**
     * The first load is a full refresh, the same one the actions trigger after their requests.
     */
    override fun loadData() {
        refreshAll()
    }

    override fun allowEntrust(params: Map<String, Any?>) {
        Logger.log("allowEntrust : $params")
        // Unlike the doOnTerminate actions, the refresh and toast here run only when a response
        // arrives. The toast expects the reply to carry a data object with a name string.
        ensureService.fetchRemote(params).compose(RxSchedulers.sync())
            .subscribeWith(object :ViewSubscriber<JsonObject>(mView){
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    refreshAll()
                    ToastUtils.showToast("您已经同意${t.getAsJsonObject("data").get("name").asString}的任务申请!")
                }
            }).addTo(compositeDisposable)
    }

    override fun cancelTask(runId: Int, code: Int, content: String, images: List<String>) {
        //任务取消
        Logger.log("cancelTask $runId ,$code $content ,$images")
        // Images upload first, and flatMap sends one cancel request per upload emission, passing
        // that emission as img_list. LATEST keeps only the newest pending upload result if the
        // request chain lags. refreshAll runs on completion and on error alike.
        OSSClient2.uploadFiles("ru",  images)
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { cancelService.fetchRemote(arrayMapOf("run_id" to runId,
                    "status" to code,
                    "remark" to content,
                    "img_list" to it)) }
            .compose(RxSchedulers.sync())
            .doOnTerminate { refreshAll() }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }

    override fun openEditor() {
        // Only the view's edit screen opens; no request is sent.
        mView?.openEditor()
    }

    override fun starServant(params: ArrayMap<String, Int>) {
        //starServant
        Logger.log("starServant $params")
        // doOnTerminate reloads the detail whether marking succeeds or fails.
        markService.fetchRemote(params).compose(RxSchedulers.sync())
            .doOnTerminate { refreshAll() }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }


    override fun serExtendTask(params: ArrayMap<String, Int>) {
        //服务商延长时间
        Logger.log("ser_extendTask $params")
        // Same shape as extendTask, differing only in endpoint and log tag.
        serExtendService.fetchRemote(params)
            .compose(RxSchedulers.sync())
            .doOnTerminate { refreshAll() }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }

    override fun extendTask(params: ArrayMap<String, Int>) {
        //延长时间
        Logger.log("extendTask $params")
        extendTaskService.fetchRemote(params)
           .compose(RxSchedulers.sync())
            .doOnTerminate { refreshAll() }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }

    override fun serCancelTask(runId: Int, code: Int, content: String, images: List<String>) {
        //服务商取消任务
        Logger.log("serCancelTask $runId ,$code $content ,$images")
        // Follows the same upload-then-request flow as cancelTask, but sends to the ser_onli
        // endpoint.
        OSSClient2.uploadFiles("ru",
            images)
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { serOnliService.fetchRemote(arrayMapOf( "run_id" to runId,
                    "status" to code,
                    "remark" to content,
                    "img_list" to it)) }
            .compose(RxSchedulers.sync())
            .doOnTerminate { refreshAll() }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }

    override fun directTask(params: ArrayMap<String, Any>) {
        //taskDirect
        // 任务指派
        Logger.log("taskDirect $params")
        directService.fetchRemote(params)
            .compose(RxSchedulers.sync())
            .doOnTerminate { refreshAll() }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }

    override fun loadDutyList() {
        // This needs a signed-in user, because the !! throws before any request is sent when
        // account.user is null.
        fallService.fetchRemote(
            arrayMapOf("user_id" to userSession.account.user?.id!!)).compose(RxSchedulers.sync())
            .map {
            // The TypeToken keeps the List<DutyFall> element type that erasure would lose, so Gson
            // builds DutyFall items rather than generic maps.
            gson.fromJson<List<DutyFall>>(it.get("data"),
                object : TypeToken<List<DutyFall>>() {}.type)
        }.subscribeWith(object : ViewSubscriber<List<DutyFall>>(mView) {
            override fun onNext(t: List<DutyFall>) {
                super.onNext(t)
                // An empty list shows a toast and opens nothing. A non-empty list is copied into a
                // mutable list before it reaches the view.
                if (t.isEmpty()) {
                    ToastUtils.showToast("成为服务商之后就可以接悬赏.")
                } else {
                    mView?.showDutyList(t.toMutableList())
                }
            }
        }).addTo(compositeDisposable)
    }

    override fun acceptTask(params: Map<String, Any?>) {
        // The params are forwarded unchanged, and their values may be null.
        acceptService.fetchRemote(params).compose(RxSchedulers.sync())
            .doOnTerminate { refreshAll() }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }

    override fun serDirectTask(params: ArrayMap<String, Any>) {
        Logger.log("ser_taskDirect $params")
        serDirectService.fetchRemote(params)
            .compose(RxSchedulers.sync())
            .doOnTerminate { refreshAll() }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }

    override fun commentServant(params: ArrayMap<String, Any>) {
        Logger.log("commentServant $params")
        // The doOnTerminate block is empty, so unlike the other actions, posting a comment does
        // not reload the detail.
        commentService.fetchRemote(params).compose(RxSchedulers.sync())
            .doOnTerminate { }
            .subscribeWith(ViewSubscriber(mView))
            .addTo(compositeDisposable)
    }

    /**
     * Always returns the TaskDetailBean class held in entityType.
     */
    override fun getCommentType(): Type {
        return entityType
    }
}
