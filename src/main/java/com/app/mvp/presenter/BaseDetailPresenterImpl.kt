/*
 * Drives a detail screen: it loads one record through a cached request whose path is built from
 * api, parses the record's "data" with the subclass's getCommentType(), and hands it to the view,
 * routing IOperation results into the view's operation state first. Report, delete, chat and
 * collect actions start from the "operation_login_check" tag stream, and most actions release the
 * detail cache first so the next load fetches again. Favorite and report calls go to a
 * UserOperationPresenter child created in init. Subscriptions are gathered in disposables, which
 * onStart2 and closeOperation clear. Calls placed from the page are watched by one
 * PhoneCallListener, which posts an event when a call ends.
 */
package com.app.mvp.presenter

import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.InputType
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat
import app.mvp.base.MvpView
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.applySchedulers
import com.app.library.arch.EventBus
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.oneKeyShare
import com.velvonix.library.logDebug
import com.velvonix.library.logInfo
import com.velvonix.library.toast
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.vo.UMShareBean
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.rx.RxUtils
import com.velvonix.ui.activity.ShowLocationActivity
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.ui.yunxin.session.extension.PushAttachment
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.utils.inflate3
import com.velvonix.utils.launchActivity
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.mvp.contract.OperationContract
import app.event2.PhoneEndEvent as CallEndEvent
import app.event2.DeletePublishEvent as InfoDeletedEvent
import java.lang.reflect.Type
import kotlinx.android.synthetic.main.layout_error_correct.view.ed_error_report_content
import kotlinx.android.synthetic.main.layout_error_correct.view.tv_error_report_hint

@Deprecated(message = "since v2")
abstract class BaseDetailPresenterImpl<V : MvpView.FacilitatorDetailView>(private val api: String) : AppBaseMultiPresenter<V>(), BasePresenter.DeprecatedListPresenter<V>, OperationContract.OperationPresenter<V> {
    /**
     * The request path is built from api. For example, api = "shop" gives "v2/shop/detail", and
     * removeModel gives "user/shop/remove". A subclass may load its detail from another path.
     */
    private val defaultDetailModel: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/detail", api)) }

    /**
     * Every cache release and detail fetch in this class goes through this getter, so an override
     * changes both together.
     */
    protected open fun getDetailModel(): BaseCacheRequestImpl = defaultDetailModel
    private val removeModel by lazy { BaseCacheRequestImpl.getOrCreate(String.format("user/%s/remove", api)) }
    /**
     * -1 means "no count received". preLoadComment sets it from data.count (0 when missing or not
     * numeric), and onComplete shows the empty state only while it is still -1, that is, when no
     * response so far had a data object.
     */
    private var commentCount = -1
    private val commentModel by lazy { BaseCacheRequestImpl.getOrCreate("comment/all") }
    /**
     * The lazy delegate is forced at construction, because init passes it to addPresenters.
     */
    private val operationPresenter: OperationContract.OperationPresenter<V> by lazy { UserOperationPresenter<V>() }
    /**
     * Inflated on first use, then reused by every error-report dialog, so the content field is
     * cleared only at that first inflation. If the view or its context is null, error() throws
     * IllegalStateException.
     */
    private val errorReportView: View by lazy {
        view?.getContext3()?.inflate3(R.layout.layout_error_correct)?.apply {
            ed_error_report_content.setText("")
            tv_error_report_hint.text = HtmlCompat.fromHtml("""<font color='#97B3FB'>提示 :</font> 您的举报为匿名方式,同一条信息只能举报三次""", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: error("mvp's view is null")
    }

    init {
        addPresenters(operationPresenter)
    }

    /**
     * All calls placed from this presenter share this one instance and so one inCall flag.
     */
    val phoneListener: PhoneCallListener by lazy { PhoneCallListener() }

    /**
     * Releasing first means a later loadDetail fetches the record again instead of returning the
     * cached copy.
     */
    override fun report(content: String) {
        getDetailModel().release()
        operationPresenter.report(content)
    }

    override fun showFollowUnavailable() {
        toast("关注功能尚在开发中")
    }

    override fun shareOperation() {
        // Returns without sharing when the view, its page info or the share bean is null.
        val item = view?.getPageInfo()?.shareBean ?: return
        val ctx = view?.getContext3() ?: return
        ctx.oneKeyShare(UMShareBean.toShareBean(item))
    }

    override fun onStart2() {
        super.onStart2()
        // Each start disposes the subscriptions collected so far, then drops the cached comments.
        disposables.clear()
        commentModel.release()
    }

    override fun showReportDialog() {
        // The lambda shows the not-logged-in toast when the tag's value is false. The block below
        // runs for what the stream passes on.
        RxUtils.observeTag("operation_login_check", { if (!it.value) toast(R.string.not_login) })
                .subscribe {
                    getDetailModel().release()
                    val activity = view?.getContext3() ?: return@subscribe
                    // The dialog accepts 3 to 250 characters and shows an out-of-range count in
                    // text_error. The input callback does nothing, so the text is read from
                    // inputEditText only when submit is pressed. After show(), the content text is
                    // set to 14sp.
                    MaterialDialog.Builder(activity)
                            .title("举报")
                            .content("填写你的举报信息(请谨慎填写举报信息，这将会对别人造成不良影响)")
                            .inputRange(3, 250, R.color.text_error)
                            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                            .input("输入3-250个字", null) { _, _ -> }
                            .negativeText("取消")
                            .onNegative { dialog, _ -> dialog.dismiss() }
                            .positiveText("提交")
                            .onPositive { dialog, _ ->
                                operationPresenter.report(dialog.inputEditText?.text.toString())
                            }
                            .show()
                            .contentView?.textSize = 14f
                }
    }

    /**
     * Disposes pending requests, then reports a failure with a null throwable to the view.
     */
    override fun closeOperation() {
        disposables.clear()
        view?.onFailure(null)
    }

    override fun showPhoneList(phones: List<String>) {
        // Passing phoneListener lets the end of the dialed call be reported through CallEndEvent.
        view?.getContext3()?.callPhones(phones, phoneListener)
    }

    /**
     * Data flows from the view's request parameters, through a cached GET on the detail model, to
     * the "data" element parsed as getCommentType(), and then to the view. Nothing runs if
     * getRequestData returns null. On complete, on error and on every item, the view's showLoading
     * is called.
     */
    override fun loadDetail() {
        view?.getRequestData()
                ?.flatMap { getDetailModel().fetchGetWithCache(it) }
                ?.map { gson.fromJson<Any>(it.get("data"), getCommentType()) }
                ?.compose(applySchedulers())
                ?.subscribeWith(object : ViewSubscriber<Any>(view) {
                    override fun onComplete() {
                        super.onComplete()
                        this@BaseDetailPresenterImpl.view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        this@BaseDetailPresenterImpl.view?.showLoading()
                        this@BaseDetailPresenterImpl.view?.onFailure(e)
                    }

                    override fun onNext(t: Any) {
                        super.onNext(t)
                        this@BaseDetailPresenterImpl.view?.showLoading()
                        // setOperation and then runOperation both receive the IOperation before
                        // onSuccess gets the same object.
                        if (t is IOperation) {
                            this@BaseDetailPresenterImpl.view?.setOperation(t)
                            this@BaseDetailPresenterImpl.view?.runOperation(t)
                        }
                        this@BaseDetailPresenterImpl.view?.onSuccess(t)
                    }
                })
                ?.addTo(disposables)
    }

    override fun refreshAll() {
        // The cache must be released before loadDetail, or fetchWithCache would return the old
        // detail.
        getDetailModel().release()
        loadDetail()
        // loadDetail does not read commentModel, so only the detail cache has to be released
        // before it.
        commentModel.release()
    }

    @Deprecated("not use")
    override fun preLoadComment() {
        view?.setCommentCount(0)
        // The displayed count is reset to 0 before the request. The map step turns data.count into
        // commentCount (for example "12" gives 12 and "abc" gives 0) and turns data.result into
        // CommentBean items. It yields an empty list when data is absent or result parses to null.
        view?.getCacheData()
                ?.flatMap { commentModel.request(it) }
                ?.map { json ->
                    json.getAsJsonObject("data")?.let { data ->
                        commentCount = data.get("count")?.asString?.toIntOrNull() ?: 0
                        gson.fromJson<List<FacilitatorDetailBean.CommentBean>>(
                                data.getAsJsonArray("result"),
                                object : TypeToken<List<FacilitatorDetailBean.CommentBean>>() {}.type
                        ) ?: emptyList()
                    } ?: emptyList()
                }
                ?.compose(applySchedulers())
                ?.subscribeWith(object : SimpleSubscriber<List<FacilitatorDetailBean.CommentBean>>() {
                    override fun onNext(t: List<FacilitatorDetailBean.CommentBean>) {
                        super.onNext(t)
                        logDebug("preLoadComment : 评论预加载成功")
                        view?.showComments(t)
                        view?.setCommentCount(commentCount)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        if (commentCount == -1) {
                            view?.showEmpty()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.onFailure(e)
                    }
                })
                ?.addTo(disposables)
    }

    override fun deleteOperation() {
        logDebug("delete bean : " + view?.getPageInfo())
        RxUtils.observeTag("operation_login_check", { if (!it.value) toast(R.string.not_login) })
                .flatMap {
                    // The id is put as null when page info is missing, and userId becomes "" when
                    // there is no logged-in user.
                    removeModel.submit(ArrayMap<String, Any?>().apply {
                        put("id", view?.getPageInfo()?.id)
                        put("userId", userSession.account.user?.id ?: "")
                    })
                }
                .compose(applySchedulers())
                .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    // On success the loading state and the server message are shown, the activity
                    // is finished, and the deleted-info event is posted with the page info read
                    // after the finish.
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        view?.showLoading()
                        t.get("message")?.asString?.let { toast(it) }
                        view?.getContext3()?.finishActivity()
                        view?.getPageInfo()?.let {
                            // The event key is the type's url joined directly to the id.
                            EventBus.post(InfoDeletedEvent(it.type.extra.url + it.id))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showLoading()
                    }

                    // hideLoading runs when the removal request is subscribed, before any
                    // response.
                    override fun onStart() {
                        super.onStart()
                        view?.hideLoading()
                    }
                })
                .addTo(disposables)
    }

    override fun addFavorite() {
        // Releases the cache first, like report(), so the next detail load reflects the change.
        getDetailModel().release()
        operationPresenter.addFavorite()
    }

    /**
     * Same login-check gate as showReportDialog, but with the shared errorReportView as the body.
     * autoDismiss(false) keeps the buttons from closing the dialog themselves, so each handler
     * dismisses it explicitly.
     */
    override fun reportError() {
        logDebug("error report")
        RxUtils.observeTag("operation_login_check", { if (!it.value) toast(R.string.not_login) })
                .subscribe {
                    getDetailModel().release()
                    val activity = view?.getContext3() ?: return@subscribe
                    MaterialDialog.Builder(activity)
                            .title("信息举报")
                            .customView(errorReportView, true)
                            .autoDismiss(false)
                            .negativeText("取消")
                            .onNegative { dialog, _ -> dialog.dismiss() }
                            .positiveText("提交")
                            .onPositive { dialog, _ ->
                                startErrorReport()
                                // Dismissed right after the request starts, without waiting for
                                // its result.
                                dialog.dismiss()
                            }
                            .show()
                }
    }

    /**
     * The view builds the parameter map from the typed text. The request model for
     * "user/report/add" is fetched through getOrCreate on each submit. onStart calls
     * resetOperations, and success shows a toast. Both complete and error call dismissDialog, and
     * an error reopens the dialog through reportError, with the same errorReportView still holding
     * the typed text.
     */
    private fun startErrorReport() {
        view?.queryOperation(errorReportView.ed_error_report_content.text.toString())
                // 去掉值为空的参数
                ?.map { params -> params.filter { !it.value.isEmpty2() } }
                ?.flatMap { BaseCacheRequestImpl.getOrCreate("user/report/add").submit(it) }
                ?.compose(applySchedulers())
                ?.subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        toast("信息举报已经提交,我们会及时处理.")
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.dismissDialog()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.dismissDialog()
                        reportError()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.resetOperations()
                    }
                })
                ?.addTo(disposables)
    }

    /**
     * Runs the base load, then the detail load, then drops the cached comments.
     */
    override fun loadData() {
        super.loadData()
        loadDetail()
        commentModel.release()
    }

    override fun chatWithPublisher() {
        // Only an empty string stops here with the toast; a null accountId continues to the login
        // check.
        val accountId = view?.getPageInfo()?.accountId

        if (accountId != null && accountId.length <= 0) {
            toast("无法获取发布人的账户")
            return
        }
        RxUtils.observeTag("operation_login_check", { if (!it.value) toast(R.string.not_login) })
                .compose(applySchedulers())
                .subscribe(object : SimpleSubscriber<String>() {
                    override fun onNext(t: String) {
                        super.onNext(t)
                        // A message is built only for pushItem types 1000 to 1004. It carries the
                        // push item as a PushAttachment, with infoTitle as the content. Any other
                        // type, or a missing item, gives null and nothing is sent.
                        val message: IMMessage? by lazy {
                            val pushItem = view?.getPageInfo()?.pushItem
                            if (pushItem != null && pushItem.type in arrayOf(1000, 1001, 1002, 1003, 1004)) {
                                MessageBuilder.createCustomMessage(
                                        view?.getPageInfo()?.accountId,
                                        SessionTypeEnum.P2P,
                                        view?.getPageInfo()?.pushItem?.infoTitle,
                                        PushAttachment().apply {
                                            logDebug("pushMsgFactoryItem : " + view?.getPageInfo()?.pushItem)
                                            this.pushItem = view?.getPageInfo()?.pushItem
                                        }
                                )
                            } else {
                                null
                            }
                        }
                        message?.let {
                            // The send result is only logged, and the session below opens without
                            // waiting for it.
                            NIMClient.getService(MsgService::class.java).sendMessage(it, false)
                                    .setCallback(object : RequestCallbackWrapper<Void>() {
                                        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                                            logDebug("onResult $code , $result , $exception")
                                        }
                                    })
                        }
                        // Opens the P2P session for the publisher on every emission, whether or
                        // not a message was sent.
                        SessionHelper.startP2PSession(view?.getContext3(), view?.getPageInfo()?.accountId)
                    }
                })
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun toggleCollect() {
        RxUtils.observeTag("operation_login_check", { if (!it.value) toast(R.string.not_login) })
                .subscribe {
                    getDetailModel().release()
                    // Returns without acting when the view has no operation. Otherwise isCollect
                    // picks the action: true removes the favorite and false adds it.
                    val item = view?.getOperation() ?: return@subscribe
                    if (item.isCollect)
                        operationPresenter.removeFavorite()
                    else operationPresenter.addFavorite()
                }
    }

    override fun removeFavorite() {
        // Releases the cache before delegating, like addFavorite.
        getDetailModel().release()
        operationPresenter.removeFavorite()
    }

    override fun onDetachView() {
    }

    /**
     * 详情数据的类型
     */
    abstract fun getCommentType(): Type

    override fun navigateToLocation() {
        val location = view?.getPageInfo()?.triple ?: return
        // 经纬度或地址缺失、经纬度相同时视为无效
        if (location.first.isEmpty2() || location.second.isEmpty2() || location.third.isEmpty2()
                || (location.first == location.second && location.first?.contains(location.second ?: "") != false)) {
            toast("对不起,暂无可用导航地址信息")
            return
        }
        val data = Bundle()
        data.putString("key1", location.third)
        data.putDouble("key3", location.first?.toDoubleOrNull() ?: 0.0)
        data.putDouble("key4", location.second?.toDoubleOrNull() ?: 0.0)
        data.putString("key5", view?.getPageInfo()?.address)
        launchActivity(ShowLocationActivity::class.java, data)
    }

    /**
     * OFFHOOK sets inCall. A later IDLE posts CallEndEvent with the number and clears the flag. An
     * IDLE with no OFFHOOK before it posts nothing, and RINGING only logs.
     */
    class PhoneCallListener : PhoneStateListener() {
        private var inCall = false

        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            logInfo(this.toString() + " onCallStateChanged   " + state + " : " + incomingNumber);
            when (state) {
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    inCall = true
                    logInfo("phoneState:  start $incomingNumber")
                }
                TelephonyManager.CALL_STATE_IDLE -> if (inCall) {
                    logInfo("phoneState : end  $incomingNumber")
                    inCall = false
                    EventBus.post(CallEndEvent(incomingNumber))
                }
            }
            super.onCallStateChanged(state, incomingNumber)
        }
    }
}
