/*
 * Drives one task's detail screen for whichever side of the task the current user is on.
 * refreshAll fetches the detail by id and stores it in detail. showDetail then turns it into
 * header, task info, applicants and run actions, taking the publisher's or the service provider's
 * action array depending on who published the task. handleAction maps each operation code from the
 * companion sets either to a request or to a sheet whose callback sends one. post reloads the
 * detail when each such request ends. A comment typed in the comment sheet returns through the
 * EventBus subscription that attachView makes.
 */
package com.app.mvp.presenter

import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import app.event.StringEvent
import app.event2.DeletePublishEvent
import app.mvp.contract.ApplyTaskContract
import com.app.library.arch.EventBus
import com.velvonix.common.BasePublishActivity
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.config.entrustTagOptions
import com.velvonix.library.config.getTaskStatusDict
import com.velvonix.library.exts.callPhones
import com.velvonix.library.http.OSSClient2
import com.velvonix.mvp.bean.PublishEntrustFactory
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.HeadViewState
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.mvp_new.bean.vo.TaskInfo
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.CommentBarFragment2
import com.velvonix.ui.fragment.PayForTaskFragment
import com.velvonix.ui.fragment.RunTaskCancelFragment
import com.velvonix.ui.fragment.ServantStarFragment
import com.velvonix.ui.fragment.TaskForExtendFragment
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.math.BigDecimal

/**
 * The task flow of one task [id]: loads its detail, shows head, snapshot, applicants and the run
 * status buttons, and sends each button's request. Each nested provider yields the cached request
 * model for one endpoint path, and its shared `instance` can be handed to `lazy`.
 */
class TaskFlowPresenter(private val id: String) : BasePresenter2<ApplyTaskContract.ApplyTaskView>(),
    ApplyTaskContract.ApplyTaskPresenter<ApplyTaskContract.ApplyTaskView> {

    /**
     * Each model is built on first use by its provider's invoke; the providers are shared objects,
     * so every presenter calls getOrCreate with the same path.
     */
    private val detailModel by lazy(TaskDetailModelProvider.instance)
    private val removeModel by lazy(RemoveTaskModelProvider.instance)
    private val oneArrModel by lazy(OneTaskArrayModelProvider.instance)
    private val directModel by lazy(DirectTaskModelProvider.instance)
    private val serDirectModel by lazy(DirectServiceModelProvider.instance)
    private val commentModel by lazy(CommentTaskModelProvider.instance)
    private val markModel by lazy(MarkTaskModelProvider.instance)
    private val cancelModel by lazy(OnlineTaskModelProvider.instance)
    /**
     * Built from a lambda instead of a provider, but likewise created once per presenter, on first
     * use.
     */
    private val extendModel by lazy { BaseCacheRequestImpl.getOrCreate("user/whiletask/extend") }
    private val serCancelModel by lazy(OnlineStatusModelProvider.instance)
    private val serExtendModel by lazy(ExtendServiceModelProvider.instance)

    /** The last detail loaded; null until the first load has answered. */
    private var detail: V2TaskDetailBean? = null

    /**
     * Null when no user is logged in; isPublisher is then false and deleteTask sends an empty
     * userId.
     */
    private val currentUserId: String?
        get() = userSession.account.currentUser()?.id

    /** The accepted application (status "1") of the last detail. */
    private val acceptedApp: V2TaskDetailBean.ApplicationBean?
        get() = detail?.application?.firstOrNull { it.status == "1" }

    override fun attachView(view: ApplyTaskContract.ApplyTaskView) {
        super.attachView(view)
        // A comment typed in the comment sheet arrives as StringEventFirst and is sent for this run.
        EventBus.toFlowable2(StringEvent.StringEventFirst::class.java).subscribeWith(
            object : SimpleSubscriber<StringEvent.StringEventFirst>() {
                override fun onNext(t: StringEvent.StringEventFirst) {
                    super.onNext(t)
                    // The event is dropped when no detail has loaded yet or the run has no run_id,
                    // so a comment sent before the first load answers is lost.
                    detail?.run?.run_id?.let {
                        commentServant(arrayMapOf("run_id" to it, "status" to 1, "comment_content" to t.content))
                    }
                }
            }).addTo(disposables)
    }

    /** The screen loads on each return, so it shows what was done on the screens it opened. */
    override fun onResume() {
        refreshAll()
    }

    override fun refreshAll() {
        // The data member is parsed with TaskDetailTypeToken; a failed request or parse keeps the
        // previous detail and only shows a toast with the error message or the fallback text.
        detailModel.fetchGetRemote(arrayMapOf("id" to id))
            .map { gson.fromJson<V2TaskDetailBean>(it.get("data"), TaskDetailTypeToken().type) }
            .compose(RxSchedulers.sync())
            .subscribeWith(object : ViewSubscriber<V2TaskDetailBean>(view) {
                override fun onNext(t: V2TaskDetailBean) {
                    super.onNext(t)
                    // Stored before showDetail, so handleAction, callProvider and the attachView
                    // subscription read the same bean the screen now shows.
                    detail = t
                    showDetail(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.showToast(t.message ?: "加载失败")
                }
            }).addTo(disposables)
    }

    private fun showDetail(bean: V2TaskDetailBean) {
        val v = view ?: return
        v.onSuccess(bean)
        // Without main the view still gets onSuccess, but no header, info, applicants or actions.
        val main = bean.main ?: return
        // A task whose userid is null is never treated as the current user's, even when no user is
        // logged in.
        val isPublisher = main.userid != null && main.userid == currentUserId
        // The header state is clamped to 0..3, but the label uses the raw status: a status of 5
        // gives state 3 and, with a dictionary of fewer than six entries, an empty label.
        v.showHeader(
            HeadViewState(
                main.taskStatus.coerceIn(0, 3),
                getTaskStatusDict().getOrNull(main.taskStatus) ?: "",
                main.promptone,
                null,
                main.payStatus
            )
        )
        // task_tag holds 1-based indexes into entrustTagOptions: "2" picks index 1, while "0",
        // non-numeric or out-of-range tags give no option and are dropped. A missing price shows
        // as "0".
        v.showTaskInfo(
            TaskInfo(
                main.task_title ?: "",
                main.task_tag.orEmpty().mapNotNull { entrustTagOptions.getOrNull(it.toIntOrNull()?.minus(1) ?: -1) },
                main.task_price ?: "0"
            )
        )
        // Release type 2 (prepaid reward) needs the unpaid rest before an applicant is confirmed.
        val releaseType = main.release_type?.toIntOrNull() ?: 0
        // Example: release type "2", pay_status "1", task_price "100" and paid "30.5" give a
        // PromoteBean amount of "69.5". With pay_status "2" or any other release type, no promote
        // bean is passed.
        val promote = if (releaseType == 2 && main.pay_status != "2") {
            PromoteBean(currentUserId.orEmpty(), main.task_title ?: "", unpaid(main))
        } else null
        v.showApplyInfo(main.taskStatus, bean.application.orEmpty(), releaseType, promote)
        // Only the publisher gets the promote click listener, and it is set again with the new
        // bean on each load.
        if (isPublisher) v.setClickListener(TaskPromoteClickListener(bean, this))
        val runTypes = (if (isPublisher) bean.run?.run_type_task_arr else bean.run?.run_type_service_arr).orEmpty()
        // A missing or non-numeric run_id becomes 0; that value comes back as runId in
        // handleAction and is sent as run_id.
        v.showItems(bean.run?.run_id?.toIntOrNull() ?: 0, runTypes.map { toAction(it) })
    }

    /** task_price less paid; a missing or non-numeric amount counts as 0. */
    private fun unpaid(main: V2TaskDetailBean.MainBean): String =
        (main.task_price?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            .subtract(main.paid?.toBigDecimalOrNull() ?: BigDecimal.ZERO).toString()

    /** A run status the presenter can act on is a button; every other one is a message line. */
    private fun toAction(type: V2TaskDetailBean.RunBean.RunTypeBean): TaskAction {
        val title = type.type_content ?: ""
        // Only codes in ACTION_CODES become buttons, so every TaskActor finds a branch in
        // handleAction before its else. Adding a code to one of those sets turns it into a button
        // on the next load.
        return if (type.type_id in ACTION_CODES) TaskActor(type.type_id, title) else TaskMessage(type.type_id, title)
    }

    /** [runId] is the run id that showItems was given. */
    override fun handleAction(runId: Int, action: TaskAction) {
        // The companion sets are disjoint, so each code reaches exactly one branch. Direct codes
        // send at once. Appeal, extend and mark codes open a sheet keyed by the code and send from
        // its callback. Comment codes open a sheet whose text returns through the attachView
        // subscription. Last-pay codes need a loaded detail and show the unpaid rest.
        val code = action.id
        val title = detail?.main?.task_title
        when (code) {
            in OWNER_DIRECT -> directTask(runParams(runId, code))
            in SERVANT_DIRECT -> serDirectTask(runParams(runId, code))
            in OWNER_APPEAL -> view?.showFragment(code, RunTaskCancelFragment.newInstance(appealTitle(code, title)) { content, images ->
                cancelTask(runId, code, content, images)
            })
            in SERVANT_APPEAL -> view?.showFragment(code, RunTaskCancelFragment.newInstance(appealTitle(code, title)) { content, images ->
                serCancelTask(runId, code, content, images)
            })
            // The extend sheet's day count is sent as runtime, and a mark sheet's star as mark,
            // each with the run id and code.
            OWNER_EXTEND -> view?.showFragment(code, TaskForExtendFragment.newInstance { days ->
                extendTask(arrayMapOf("run_id" to runId, "status" to code, "runtime" to days))
            })
            SERVANT_EXTEND -> view?.showFragment(code, TaskForExtendFragment.newInstance { days ->
                serExtendTask(arrayMapOf("run_id" to runId, "status" to code, "runtime" to days))
            })
            in MARKS -> view?.showFragment(code, ServantStarFragment.newInstance { star ->
                starServant(arrayMapOf("run_id" to runId, "status" to code, "mark" to star))
            })
            in COMMENTS -> view?.showFragment(code, CommentBarFragment2.create().apply { hint = "请对服务商做出评价" })
            in LAST_PAYS -> detail?.main?.let { view?.showLastPay(code, unpaid(it)) }
            else -> view?.onTaskActionClick(action)
        }
    }

    /**
     * Code 2031 gets a fixed sheet title; every other appeal uses the task title, which is null
     * before the first load.
     */
    private fun appealTitle(code: Int, title: String?): String? = if (code == 2031) "任务未完成说明" else title

    /**
     * Publisher and service provider direct changes share these params, both sending
     * refund_channel 3.
     */
    private fun runParams(runId: Int, code: Int): ArrayMap<String, Any> =
        arrayMapOf("run_id" to runId, "status" to code, "refund_channel" to 3)

    /** Sends [params] to [model] with the operation dialog up, then loads the detail again. */
    private fun send(model: BaseCacheRequestImpl, params: Map<String, Any?>) {
        Logger.log("${model} $params")
        post(model.fetchRemote(params))
    }

    private fun post(request: Flowable<JsonObject>) {
        // The dialog goes up before subscribing. doOnTerminate clears it and reloads the detail on
        // success and on error alike, so after each request that completes or fails, the buttons
        // follow the server's state.
        view?.showOperationLoading()
        request.compose(RxSchedulers.sync())
            .doOnTerminate {
                view?.clearState()
                refreshAll()
            }
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                // Only errors are reported; a success shows nothing beyond the reloaded detail.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message ?: "操作失败")
                }
            }).addTo(disposables)
    }

    /** Uploads [images] first and sends their names as img_list with the run status. */
    private fun sendWithImages(model: BaseCacheRequestImpl, runId: Int, code: Int, content: String, images: List<String>) {
        // The request carries whatever the upload emits as img_list, once per emission; an upload
        // failure skips the request and goes to post's error toast and reload.
        post(OSSClient2.uploadFiles("ru", images)
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap {
                model.fetchRemote(arrayMapOf("run_id" to runId, "status" to code, "remark" to content, "img_list" to it))
            })
    }

    /** The publisher cancels or appeals a run. */
    override fun cancelTask(runId: Int, code: Int, content: String, images: List<String>) =
        sendWithImages(cancelModel, runId, code, content, images)

    /** The service provider cancels, explains or refuses. */
    override fun serCancelTask(runId: Int, code: Int, content: String, images: List<String>) =
        sendWithImages(serCancelModel, runId, code, content, images)

    /** Rates the service provider. */
    override fun starServant(data: ArrayMap<String, Int>) = send(markModel, data)

    /** The service provider asks for more time. */
    override fun serExtendTask(data: ArrayMap<String, Int>) = send(serExtendModel, data)

    /** The publisher gives more time. */
    override fun extendTask(data: ArrayMap<String, Int>) = send(extendModel, data)

    /** The publisher's run status change. */
    override fun directTask(data: ArrayMap<String, Any>) = send(directModel, data)

    /** The service provider's run status change. */
    override fun serDirectTask(data: ArrayMap<String, Any>) = send(serDirectModel, data)

    /** Comments on the other side; a comment changes no status, so nothing is reloaded. */
    override fun commentServant(data: ArrayMap<String, Any>) {
        // No operation dialog is shown and no reload follows; the result goes only to the
        // ViewSubscriber.
        commentModel.fetchRemote(data).compose(RxSchedulers.sync())
            .subscribeWith(ViewSubscriber(view))
            .addTo(disposables)
    }

    /** Pushes [item] to [count] receivers. */
    override fun pushItem(type: DataType, item: IDataVo, count: Int) {
        // Only TaskListType items can be pushed; any other type shows a not-supported toast that
        // names the type's title.
        if (type != TaskListType) {
            ToastUtils.showToast(type.title + "暂不支持推送")
            return
        }
        // The model comes from getOrCreate on each call rather than from a lazy field.
        // PushResultObserver toasts success on completion and a failure text on any error.
        BaseCacheRequestImpl.getOrCreate("user/pushfive/push_task")
            .fetchRemote(arrayMapOf("push_id" to item.dataVo.id, "count_u" to count))
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(PushResultObserver())
            .addTo(disposables)
    }

    /** Deletes the task; the screen closes on the DeletePublishEvent. */
    override fun deleteTask(taid: String) {
        // Clears the dialog without reloading. On success the event key is TaskListType's url with
        // taid appended directly, with no separator.
        view?.showOperationLoading()
        removeModel.fetchRemote(arrayMapOf("id" to taid, "userId" to currentUserId.orEmpty()))
            .compose(RxSchedulers.sync())
            .doOnTerminate { view?.clearState() }
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    EventBus.post(DeletePublishEvent(TaskListType.extra.url + taid))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message ?: "删除失败")
                }
            }).addTo(disposables)
    }

    /** Opens the task [taid] in the editor with its published values, to bid it out again. */
    override fun enableTip(taid: String) {
        // If data or result is missing, the map throws and the error goes to the ViewSubscriber,
        // so the editor does not open.
        oneArrModel.fetchRemote(arrayMapOf("taid" to taid))
            .map { gson.fromJson(it.getAsJsonObject("data").getAsJsonObject("result"), PublishEntrustFactory::class.java) }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<PublishEntrustFactory>(view) {
                override fun onNext(t: PublishEntrustFactory) {
                    super.onNext(t)
                    val context = view?.getContext3() ?: return
                    // A missing payment becomes "10", matching the 10 that
                    // TaskPromoteClickListener falls back to.
                    if (t.payment == null) {
                        t.payment = "10"
                    }
                    val bundle = Bundle()
                    bundle.putSerializable("key4", t)
                    bundle.putSerializable("key5", true)
                    BasePublishActivity.startDataActivity(context, DataParamsVo(TaskListType, taid), bundle)
                }
            }).addTo(disposables)
    }

    /** Calls the applicants: the accepted one, or else all of them. */
    override fun callProvider(taid: String) {
        // When an application is accepted, only its phone is used, even if that phone is null: the
        // list is then empty and the toast shows, with no fallback to the other applicants.
        // Example: applicants with status "0" and "1" lead to a call to the second only.
        val phones = (acceptedApp?.let { listOf(it) } ?: detail?.application.orEmpty()).mapNotNull { it.phone }
        if (phones.isEmpty()) {
            ToastUtils.showToast("暂无服务商电话")
            return
        }
        view?.getContext3()?.callPhones(phones)
    }

    /** Opens the chat with the accepted service provider. */
    override fun contactProvider(taid: String) {
        // Null both when no application has status "1" and when the accepted one lacks user_id;
        // either way the review toast shows and no chat opens.
        val userId = acceptedApp?.user_id
        if (userId == null) {
            ToastUtils.showToast("请先审核")
            return
        }
        SessionHelper.startP2PSession(view?.getContext3(), userId)
    }

    /**
     * One entry of the task page's action row, keyed by [id] (the operation code sent back on a
     * click).
     */
    sealed class TaskAction(val id: Int, val title: String) {
        /**
         * Prints the subclass name, such as TaskActor(id=2001, title=...), so logs tell buttons
         * from messages.
         */
        override fun toString(): String = "${javaClass.simpleName}(id=$id, title=$title)"
    }

    /** A button; an [imported] one is drawn in red. */
    class TaskActor(id: Int, title: String, var imported: Boolean = false) : TaskAction(id, title)

    /** A line of text shown above the buttons. */
    class TaskMessage(id: Int, title: String) : TaskAction(id, title)


    internal class DirectTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/direct")
        }

        companion object {
            val instance = DirectTaskModelProvider()
        }
    }

    internal class CommentTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/comment")
        }

        companion object {
            val instance = CommentTaskModelProvider()
        }
    }

    internal class DirectServiceModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_direct")
        }

        companion object {
            val instance = DirectServiceModelProvider()
        }
    }

    internal class ExtendServiceModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_extend")
        }

        companion object {
            val instance = ExtendServiceModelProvider()
        }
    }

    internal class MarkTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/mark")
        }

        companion object {
            val instance = MarkTaskModelProvider()
        }
    }

    internal class OnlineTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/onli")
        }

        companion object {
            val instance = OnlineTaskModelProvider()
        }
    }

    internal class OnlineStatusModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_onli")
        }

        companion object {
            val instance = OnlineStatusModelProvider()
        }
    }

    internal class PushCloseModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/pushfive/closeup")
        }

        companion object {
            val instance = PushCloseModelProvider()
        }
    }

    internal class PushResultObserver : SimpleSubscriber<JsonObject>() {

        override fun onComplete() {
            super.onComplete()
            ToastUtils.showToast("推送成功")
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils.showToast("推送失败,没有符合条件的人数")
        }
    }

    internal class OnlineTaskStatusModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/onli")
        }

        companion object {
            val instance = OnlineTaskStatusModelProvider()
        }
    }

    internal class TaskDetailModelProvider : () -> BaseCacheRequestImpl {
        /**
         * detailModel is lazy, so this runs once per presenter and uses TaskListType's url as it
         * is at that moment.
         */
        override fun invoke(): BaseCacheRequestImpl {
            // The path is built from the task list type's url on each call.
            return BaseCacheRequestImpl.getOrCreate(
                String.format(
                    "v2/%s/detail",
                    TaskListType.extra.url
                )
            )
        }

        companion object {
            val instance = TaskDetailModelProvider()
        }
    }

    internal class RemoveTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            // The remove path is built the same way.
            return BaseCacheRequestImpl.getOrCreate(
                String.format(
                    "user/%s/remove",
                    TaskListType.extra.url
                )
            )
        }

        companion object {
            val instance = RemoveTaskModelProvider()
        }
    }

    /**
     * Keeps the generic V2TaskDetailBean type so gson can parse it in refreshAll.
     */
    internal class TaskDetailTypeToken : TypeToken<V2TaskDetailBean>()


    internal class TaskPromoteClickListener(
        private val task: V2TaskDetailBean,
        private val presenter: TaskFlowPresenter
    ) :
        (View) -> Unit {
        /**
         * Opens the payment sheet under key -1 with the task's id, title and price; a null or
         * non-numeric payment becomes 10. Nothing opens when the bean has no main.
         */
        override fun invoke(v: View) {
            task.main?.let { task ->
                val promoteBean = PromoteBean(
                    id = task.taid ?: "",
                    title = task.task_title ?: "",
                    money = task.task_price ?: ""
                )
                presenter.view?.showFragment(
                    -1, PayForTaskFragment.newInstance(
                        2,
                        task.payment?.toIntOrNull() ?: 10, promoteBean
                    )
                )
            }
        }
    }

    internal class OneTaskArrayModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/task/onearr")
        }

        companion object {
            val instance = OneTaskArrayModelProvider()
        }
    }

    companion object {
        /**
         * Operation codes grouped by what handleAction does with them. 2xxx codes appear only in
         * publisher sets, 3xxx only in service provider sets, and 4xxx in sets of both.
         */
        private val OWNER_DIRECT = setOf(2001, 2020, 2026, 2029, 2030, 2032, 2035, 2039, 2041, 4005)
        private val SERVANT_DIRECT = setOf(3001, 3017, 3020, 3024, 3028, 3030, 3032, 4002, 4003)
        private val OWNER_APPEAL = setOf(2008, 2009, 2012, 2014, 2018, 2025, 2027, 2031, 2033, 2036, 2040)
        private val SERVANT_APPEAL = setOf(3002, 3008, 3010, 3015, 3016, 3018, 3021, 3025, 3026, 3033)
        private const val OWNER_EXTEND = 2037
        private const val SERVANT_EXTEND = 3031
        private val MARKS = setOf(2003, 2007, 2010, 2013, 2017)
        private val COMMENTS = setOf(2004, 2006, 2011, 2015, 2016)
        private val LAST_PAYS = setOf(2002, 4004)
        /**
         * The union of every set plus the two extend codes, covering each branch of handleAction;
         * toAction makes buttons only from these codes.
         */
        private val ACTION_CODES = OWNER_DIRECT + SERVANT_DIRECT + OWNER_APPEAL + SERVANT_APPEAL +
            MARKS + COMMENTS + LAST_PAYS + OWNER_EXTEND + SERVANT_EXTEND
    }
}
