package com.app.mvp.presenter

import android.text.InputType
import app.mvp.base.MvpView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.oneKeyShare
import com.velvonix.mvp.bean.vo.UMShareBean
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import java.lang.reflect.Type

/**
 * 详情页 Presenter 基类：按 view 的数据类型请求 v2/{type}/detail，
 * 把 data 解析成 [getDataType] 交给 view。
 * The request params are the view's cached operations (the id). A parsed bean that is also an
 * IOperation becomes the view's current operation.
 */
abstract class BaseDetailPresenter<V : MvpView.OperationView> : AppBaseMultiPresenter<V>(),
    BasePresenter.ParamsCachePresenter<V> {

    /** The type the detail's data is parsed into. */
    abstract fun getDataType(): Type

    /**
     * Read at each request, since the data type comes from the attached view.
     */
    internal val detailModel: BaseCacheRequestImpl
        get() = BaseCacheRequestImpl.getOrCreate(
            "v2/${view?.getRepository()?.extra?.url ?: error("mvp's view is null")}/detail"
        )

    protected val paramsTransformer = ParamsTransformer()

    inner class ParamsTransformer {
        fun <T> transform(element: JsonElement?, type: Type): T = gson().fromJson(element, type)
    }

    open fun fetchDetail() {
        val v = view ?: return
        v.getCachedOperations()
            .flatMap { params -> detailModel.get2(params) }
            .map { json -> paramsTransformer.transform<Any>((json as? JsonObject)?.get("data") ?: json, getDataType()) }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<Any>(v) {
                override fun onNext(t: Any) {
                    super.onNext(t)
                    onDetailLoaded(t)
                    if (t is IOperation) {
                        this@BaseDetailPresenter.view?.setCurrentOperation(t)
                    }
                    this@BaseDetailPresenter.view?.onSuccess(t)
                }
            })
            .addTo(disposables)
    }

    /** Called with each parsed detail before the view gets it. */
    protected open fun onDetailLoaded(detail: Any) {}

    /** Drops the cached detail, then asks the server again. */
    open fun refreshDetail() {
        view?.let { detailModel.release() }
        fetchDetail()
    }

    private val reportModel by lazy { BaseCacheRequestImpl.getOrCreate("user/report/add") }

    /** Stops the requests still running (the detail and any report). */
    open fun cancel() {
        disposables.clear()
    }

    /** Reloads the detail, e.g. from the empty layout. */
    open fun reload() = refreshDetail()

    /**
     * 纠错：asks for 3-250 characters and sends them, with the page's report keys (primaryKey,
     * infoId, reportType), to the report endpoint.
     */
    open fun correct() {
        val v = view ?: return
        MaterialDialog.Builder(v.getContext3())
            .title("信息纠错")
            .content("填写该信息的错误之处(同一条信息只能举报三次)")
            .inputRange(3, 250, R.color.text_error)
            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            .input("输入3-250个字", null) { _, _ -> }
            .negativeText("取消")
            .positiveText("提交")
            .onPositive { dialog, _ -> submitReport(dialog.inputEditText?.text?.toString().orEmpty()) }
            .show()
    }

    private fun submitReport(content: String) {
        val v = view ?: return
        v.searchOperations(content)
            .flatMap { reportModel.post(it) }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonElement>() {
                override fun onStart() {
                    super.onStart()
                    view?.showOperationLoading()
                }

                override fun onNext(t: JsonElement) {
                    super.onNext(t)
                    ToastUtils.showToast("信息纠错已经提交,我们会及时处理.")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.dismissLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.dismissLoading()
                }
            })
            .addTo(disposables)
    }

    private val addFavoriteModel by lazy { BaseCacheRequestImpl.getOrCreate("user/favorite/add") }
    private val removeFavoriteModel by lazy { BaseCacheRequestImpl.getOrCreate("user/favorite/remove") }

    /**
     * 收藏 / 取消收藏 from the detail menu: the current operation's isCollect picks add or remove;
     * the server's message is shown and the detail read again, so the menu star follows.
     */
    override fun toggleCollect(params: Map<String, Any?>) {
        val operation = view?.getCurrentOperation() ?: return
        (if (operation.isCollect) removeFavoriteModel else addFavoriteModel).post(params)
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    t.get("message")?.asString?.let { ToastUtils.showToast(it) }
                    removeCache("user/favorite/all")
                    refreshDetail()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
            .addTo(disposables)
    }

    /** 分享 from the detail menu: the page's share bean goes to the share panel. */
    override fun shareDetail() {
        val v = view ?: return
        val bean = v.getPageInfo().shareBean ?: return
        v.getContext3().oneKeyShare(UMShareBean.toShareBean(bean))
    }

    /** 聊一聊：opens the chat with the publisher's account. */
    protected fun chatWith(account: String?) {
        if (account.isNullOrBlank()) {
            ToastUtils.showToast("无法获取发布人的账户")
            return
        }
        SessionHelper.startP2PSession(view?.getContext3(), account)
    }

    /** 打电话：calls the publisher's phone. */
    protected fun callPublisher(phone: String?) {
        if (phone.isNullOrBlank()) {
            ToastUtils.showToast("暂无联系电话")
            return
        }
        view?.getContext3()?.callPhones(listOf(phone))
    }

    override fun loadData() {
        super.loadData()
        fetchDetail()
    }

    /** Loads the detail; a detail page with a phone button calls the publisher instead. */
    override fun call() = fetchDetail()

    override fun loadFromCache() = fetchDetail()

    override fun invalidate() = refreshDetail()

    override fun refreshAll() = refreshDetail()
}
