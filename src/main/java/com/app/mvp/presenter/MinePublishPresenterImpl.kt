/*
 * Presenter for the "own publications" list of one DataType: it passes "v2/<url>/own" to
 * UrlModelPresenter2 and adds per-item actions such as opening, closing, deleting, editing,
 * pushing, bidding and closing tasks. Each endpoint is a lazily created BaseCacheRequestImpl whose
 * path is built from provider.extra.url or fixed. Every action uses the same chain: request, move
 * results to the main thread with computationToMainFlowable, then a subscriber that updates the
 * view, shows toasts or launches BasePublishActivity. Each subscription is added to
 * compositeDisposable(), and edit, bid and the open/close pair all go through the shared endpoints
 * declared below.
 */
package com.app.mvp.presenter

import com.velvonix.library.cache.CacheLoader
import android.os.Bundle
import androidx.collection.arrayMapOf
import com.velvonix.common.BasePublishActivity
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.mvp.bean.PublishEntrustFactory
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.AssDetailBean
import com.velvonix.mvp_new.bean.GarreTraBean
import com.velvonix.mvp_new.bean.PlantSaleDetailBean
import com.velvonix.mvp_new.bean.PublishBorrowBean
import com.velvonix.mvp_new.bean.PublishBuyBean
import com.velvonix.mvp_new.bean.RalvoLixBean
import com.velvonix.mvp_new.bean.PublishSellBean
import com.velvonix.mvp_new.bean.ServiceDetailNewBean
import com.velvonix.mvp_new.bean.V2ShareDetailBean
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.SharePubListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.google.gson.JsonObject
import app.mvp.contract.DataContract
import app.event2.DeletePublishEvent
import api.error.ApiException
import java.io.Serializable
import java.lang.reflect.Type

/**
 * provider selects both the list URL and every derived endpoint; for a url of "x" the list request
 * goes to "v2/x/own".
 */
class MinePublishPresenterImpl(provider: DataType) :
    UrlModelPresenter2<DataContract.DataView>(provider, String.format("v2/%s/own", provider.extra.url)),
    DataContract.DataPresenter<DataContract.DataView> {

    /**
     * This is the class Gson decodes the "data" object into in editListing. Provider types not listed
     * fall back to PlantSaleDetailBean, and both share types use V2ShareDetailBean. Being lazy, it
     * is resolved once per presenter.
     */
    val gsonType: Type by lazy {
        // Branches compare provider against each listed type by equality, and the first match
        // wins.
        when (provider) {
            FactorySellDataType -> PublishSellBean::class.java
            FactoryRentDataType -> RalvoLixBean::class.java
            FactoryBuyDataType -> PublishBuyBean::class.java
            FactoryBorrowDataType -> PublishBorrowBean::class.java
            TaskListType -> V2TaskDetailBean::class.java
            AssetsDataType -> AssDetailBean::class.java
            GovernmentListType -> GarreTraBean::class.java
            FacilitatorDataType -> ServiceDetailNewBean::class.java
            ShareInfoListType -> V2ShareDetailBean::class.java
            SharePubListType -> V2ShareDetailBean::class.java
            else -> PlantSaleDetailBean::class.java
        }
    }

    /**
     * Only these five types can be pushed; pushItem shows a "not supported" toast for any other.
     * The tag is spliced into "user/pushfive/<tag>".
     */
    private val pushTags by lazy {
        arrayMapOf<DataType, String>(
            FactorySellDataType to "push_sell",
            FactoryRentDataType to "push_rent",
            FactoryBuyDataType to "push_xqsell",
            FactoryBorrowDataType to "push_xqrent",
            TaskListType to "push_task"
        )
    }

    /**
     * Used only by closeTip; the task id goes in the request body, not the path.
     */
    private val pushCloseupApi by lazy {
        BaseCacheRequestImpl.getOrCreate("user/pushfive/closeup")
    }

    /**
     * 投标
     */
    private val taskOneArrApi by lazy {
        // Used only by enableTip, whose "data.result" response is parsed into
        // PublishEntrustFactory.
        BaseCacheRequestImpl.getOrCreate("user/task/onearr")
    }

    /**
     * 删除接口, 只需抬头类型
     */
    private val removeApi by lazy {
        // For a url of "x" this resolves to "user/x/remove", so the delete endpoint follows the
        // presenter's provider.
        BaseCacheRequestImpl.getOrCreate(
            String.format("user/%s/remove", provider.extra.url)
        )
    }

    private val oneApi by lazy {
        // Has no "v2/" prefix; editListing uses it via fetchRemote for every provider outside the
        // four factory types.
        BaseCacheRequestImpl.getOrCreate(
            String.format("%s/one", provider.extra.url)
        )
    }

    /**
     *  更新接口
     */
    private val updateApi by lazy {
        // Only the four factory types reach this endpoint, and editListing calls it with post
        // rather than fetchRemote.
        BaseCacheRequestImpl.getOrCreate(
            String.format("v2/%s/update", provider.extra.url)
        )
    }

    private val refreshInfoApi by lazy {
        // Used by refreshInfo; the type and pk in the body identify the item.
        BaseCacheRequestImpl.getOrCreate("/v2/refresh/info")
    }

    private val sellOpenCloseApi by lazy {
        // Shared by openListing and closeListing, which differ only in the "open" value.
        BaseCacheRequestImpl.getOrCreate("/v2/sell/open_close")
    }

    override fun refreshData() {
        // A refresh request simply reruns the base list load.
        loadData()
    }

    override fun closeTip(taid: String) {
        // The body key is "task_id", while enableTip sends the same id as "taid".
        val baseVo = arrayMapOf("task_id" to taid)
        pushCloseupApi.fetchRemote(baseVo)
            .doOnNext { }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    // The view is told first, then the cached task detail for this id is evicted
                    // asynchronously.
                    view?.showTaskClosed(taid)
                    // The pattern matches any cached key containing "v2/<task url>/detail"
                    // followed later by taid, so the next detail load fetches fresh data rather
                    // than the pre-close copy.
                    CacheLoader.removeKeysAsync(arrayOf(".*" + String.format("v2/%s/detail", TaskListType.extra.url) + ".*" + taid + ".*"), true)
                }
            })
            .addTo(compositeDisposable())
    }

    override fun refreshInfo(vo: DataParamsVo) {
        // Sends the item's dataType index rather than this presenter's provider index, so it works
        // for any DataParamsVo.
        refreshInfoApi.fetchRemote(mapOf("type" to vo.dataType.index, "pk" to vo.id))
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(
                object : ViewSubscriber<JsonObject>(view) {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        ToastUtils.showToast("刷新成功")
                        // After the success toast the list is refreshed so it shows the server's
                        // updated state.
                        onRefresh()
                    }

                    override fun onError(e: Throwable) {
                        // Adds nothing beyond the ViewSubscriber default error handling.
                        super.onError(e)
                    }
                }
            )
            .addTo(compositeDisposable())

    }

    /**
     * Sets the listing's open state to 1.
     * @param id String
     * @param userId String
     */
    override fun openListing(id: String, userId: String) {
        // Same endpoint as closeListing; this sends open = 1, and closeListing sends open = 2.
        sellOpenCloseApi.fetchRemote(
            arrayMapOf(
                "id" to id,
                "type" to provider.index,
                "open" to 1
            )
        )
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    // Reloads the list so the item shows its new open state.
                    onRefresh()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Code 8004 also calls showPublishLimitDialog. Every error, including 8004, still shows
                    // its message as a toast.
                    if (e is ApiException && e.code == 8004) {
                        view?.showPublishLimitDialog()
                    }
                    ToastUtils.showToast(e.message)
                }
            })
            .addTo(compositeDisposable())
    }

    /**
     * 删除盘单只需要抬头类型,
     * @param id String
     */
    override fun deleteListing(id: String) {
        // Only logs the id; the request is built inside flatMap below.
        Logger.debug("delete bean : $id")
        // The removal is chained behind the login check. checkLogin is its callback and shows the
        // not-logged-in toast when the result is false.
        RxUtils.observeTag("operation_login_check", ::checkLogin)
            .flatMap {
                // The removal request is issued once per emission of the observed login-check
                // stream.
                removeApi.fetchRemote(
                    arrayMapOf<String, String>().apply {
                        put("id", id)
                        // Without a logged-in user this sends an empty userId instead of failing
                        // locally.
                        put("userId", userSession.account.user?.id.orEmpty())
                    }
                )
                    .doOnNext { provider is TaskListType }
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.showLoading()
                    // The server's "message" text is toasted only when that field is present.
                    t.get("message")?.asString?.let(ToastUtils::showToast)
                    // The event key is the provider url joined directly to the id with no
                    // separator, so a url "x" and id "7" give "x7"; listeners must build the same
                    // string.
                    EventBus.post(DeletePublishEvent("${provider.extra.url}$id"))
                }

                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }
            })
            .addTo(compositeDisposable())
    }

    /**
     * Loads the detail and opens the publish editor with it.
     * @param id String
     */
    override fun editListing(id: String) {
        // The four factory types load through updateApi with post and pass the parsed bean itself;
        // every other type uses oneApi and passes a nested value.
        if (provider == FactorySellDataType || provider == FactoryRentDataType
            || provider == FactoryBuyDataType || provider == FactoryBorrowDataType
        ) {
            updateApi.post(arrayMapOf<String, String>().apply { put("id", id) })
                .map {
                    // Parsing happens before the scheduler switch, and gsonType picks the bean
                    // class for this provider.
                    gson.fromJson<Any>(it.getAsJsonObject("data"), gsonType)
                }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<Any>(view) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        view?.showLoading()
                        // If the view is gone, no editor is launched.
                        val context = view?.getContext3() ?: return
                        val bundle = Bundle()
                        // A result that is not Serializable is left out, and the editor opens with
                        // an empty bundle.
                        if (t is Serializable)
                            bundle.putSerializable("key4", t)
                        BasePublishActivity.startDataActivity(context, DataParamsVo(provider, id), bundle)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showLoading()
                    }
                })
                .addTo(compositeDisposable())
        } else {
            oneApi.fetchRemote(arrayMapOf<String, String>().apply { put("id", id) })
                .map {
                    // Same parse as the factory branch, but the bean is then unwrapped through
                    // ConvertData.
                    gson.fromJson<Any>(it.getAsJsonObject("data"), gsonType)
                }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<Any>(view) {
                    override fun onComplete() {
                        super.onComplete()
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showLoading()
                    }

                    override fun onNext(t: Any) {
                        super.onNext(t)
                        view?.showLoading()
                        val context = view?.getContext3() ?: return
                        val bundle = Bundle()
                        // Only ConvertData beans supply a value; the entry under "update" in
                        // updateBean is stored as "key4", and any other type leaves the bundle
                        // empty.
                        if (t is ConvertData) {
                            bundle.putSerializable("key4", t.updateBean["update"] as Serializable?)
                        }
                        BasePublishActivity.startDataActivity(context, DataParamsVo(provider, id), bundle)
                    }
                })
                .addTo(compositeDisposable())
        }

    }

    /**
     * Item 推送
     */
    override fun pushItem(provider: DataType, item: IDataVo, count: Int) {
        // This uses the provider parameter, which shadows the presenter's own provider. count is sent
        // as count_u.
        pushTags[provider]?.let {
            // For FactorySellDataType the tag "push_sell" gives "user/pushfive/push_sell"; the
            // request object is looked up or created on each call.
            BaseCacheRequestImpl.getOrCreate(String.format("user/pushfive/%s", it))
                .fetchRemote(arrayMapOf("push_id" to item.dataVo.id, "count_u" to count))
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(PushResultObserver())
                .addTo(compositeDisposable())
        } ?: ToastUtils.showToast(provider.title + "暂不支持推送")
    }

    /**
     * 投标
     * @param taid String
     */
    override fun enableTip(taid: String) {
        taskOneArrApi.fetchRemote(arrayMapOf("taid" to taid))
            .map {
                // The bid form is read from data.result, one level deeper than the detail parses
                // above.
                gson.fromJson(it.getAsJsonObject("data").getAsJsonObject("result"), PublishEntrustFactory::class.java)
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<PublishEntrustFactory>(view) {
                override fun onNext(t: PublishEntrustFactory) {
                    super.onNext(t)
                    val context = view?.getContext3() ?: return
                    if (t.payment == null) {
                        // A missing payment defaults to "10" before the form is handed to the
                        // editor.
                        t.payment = "10"
                    }
                    val bundle = Bundle()
                    bundle.putSerializable("key4", t)
                    // The editor gets the form under "key4" plus a true "key5" flag and opens
                    // under TaskListType, whatever this presenter's provider is.
                    bundle.putSerializable("key5", true)
                    BasePublishActivity.startDataActivity(context, DataParamsVo(TaskListType, taid), bundle)
                }
            })
            .addTo(compositeDisposable())
    }

    /**
     * remark
     * @param id String
     */
    override fun closeListing(id: String) {
        //供货下架
        sellOpenCloseApi.fetchRemote(
            arrayMapOf(
                "id" to id,
                "type" to provider.index,
                "open" to 2
            )
        )
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                // Unlike openListing there is no onError override, so code 8004 gets no limit
                // dialog here.
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    onRefresh()
                }
            })
            .addTo(compositeDisposable())
    }

    @Deprecated(message = "error", level = DeprecationLevel.ERROR)
    private fun deprecatedOperation(first: String, second: String) {
    }

    /**
     * Success is toasted in onComplete, not onNext, and every error shows the same fixed failure
     * text, whatever its cause.
     */
    private class PushResultObserver : SimpleSubscriber<JsonObject>() {
        override fun onComplete() {
            super.onComplete()
            ToastUtils.showToast("推送成功")
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils.showToast("推送失败,没有符合条件的人数")
        }
    }

    private fun checkLogin(result: EventBus.StickyEvent.BooleanStickyEvent) {
        // Only a false value is acted on, and it shows the not-logged-in string resource.
        if (!result.value) ToastUtils.showToastResId(R.string.not_login)
    }
}
