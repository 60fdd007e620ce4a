/*
 * Presenter for a share detail screen: it keeps the last detail bean from the base loader so phone
 * and chat actions can reach the publisher, and sends bid, one-price, pay and contact requests.
 * Each request wraps its params in a Flowable, flatMaps them into the matching API's fetchRemote,
 * applies the shared scheduler transformer and handles the JsonObject in a SimpleSubscriber. Every
 * subscription is added to compositeDisposable(). Each response toasts the server's message before
 * any other check.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import app.event2.UpdatePublishEvent
import app.mvp.contract.MessageContract
import com.app.library.arch.EventBus
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.V2ShareDetailBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.ShareGetListType
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.google.gson.JsonObject
import io.reactivex.Flowable
import java.lang.reflect.Type

class ShareDetailPresenterImpl : BaseDetailPresenter<MessageContract.MessageView>(), MessageContract.MessagePresenter<MessageContract.MessageView> {

    /**
     * Each API is built lazily from its path on first use, so an endpoint whose action is never
     * triggered is never requested from getOrCreate.
     */
    private val bidApi by lazy { BaseCacheRequestImpl.getOrCreate("user/share/bid") }
    private val onePriceApi by lazy { BaseCacheRequestImpl.getOrCreate("user/share/one_price") }
    private val payApi by lazy { BaseCacheRequestImpl.getOrCreate("v2/share/pay") }
    private val contactApi by lazy { BaseCacheRequestImpl.getOrCreate("v2/share/contact") }
    /**
     * getDataType returns this fixed class to the base presenter for every load.
     */
    private val dataType: Type = V2ShareDetailBean::class.java

    override fun getDataType(): Type {
        return dataType
    }

    /** The last detail the server sent; null until the first load ends. */
    private var detail: V2ShareDetailBean? = null

    /**
     * Any other type is ignored and the previous detail stays, so call and contact pass null until
     * a V2ShareDetailBean has arrived.
     */
    override fun onDetailLoaded(detail: Any) {
        if (detail is V2ShareDetailBean) this.detail = detail
    }

    /** 打电话：calls the phone the share shows. */
    override fun call() = callPublisher(detail?.main?.phone)

    /** 聊一聊：opens the chat with the publisher. */
    fun contact() = chatWith(detail?.main?.user_id)

    /**
     * Shows the dialog only when status contains "success" and the message contains "投标成功". For
     * example, status "success" with a different message just toasts. A missing data field becomes
     * an empty string.
     */
    override fun addOnePrice(param: ArrayMap<String, Any?>) {
        Flowable.just(param).flatMap({
            onePriceApi.fetchRemote(it)
        }).compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : SimpleSubscriber<JsonObject>() {


            override fun onNext(t: JsonObject) {
                super.onNext(t)
                t.get("message")?.asString?.let { ToastUtils.showToast(it) }
                // A missing status counts as failure.
                val isSuccess = t["status"]?.asString?.contains("success") ?: false
                if (!isSuccess) {
                    return
                }
                if (t.get("message")?.asString?.contains("投标成功") != true) return
                view?.showMessageDialog(t.get("data")?.asString?:"","onePrice")
            }

        }).addTo(compositeDisposable())
    }

    /**
     * Same checks as addOnePrice but against the bid endpoint, and the dialog is tagged "bid".
     */
    override fun addBid(param: ArrayMap<String, Any?>) {

        Flowable.just(param).flatMap({
            bidApi.fetchRemote(it)
        }).compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : SimpleSubscriber<JsonObject>() {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                t.get("message")?.asString?.let { ToastUtils.showToast(it) }
                val isSuccess = t["status"]?.asString?.contains("success") ?: false
                if (!isSuccess) {
                    return
                }
                if (t.get("message")?.asString?.contains("投标成功") != true) return
                view?.showMessageDialog(t.get("data")?.asString?:"","bid")

            }

        }).addTo(compositeDisposable())
    }

    /**
     * No status check here: any response posts an UpdatePublishEvent for the extra list type, then
     * finishes the activity if the view and its context are still present.
     */
    override fun confirmTrade(param: ArrayMap<String, Any?>) {

        Flowable.just(param).flatMap({
            contactApi.fetchRemote(it)
        }).compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : SimpleSubscriber<JsonObject>() {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                t.get("message")?.asString?.let { ToastUtils.showToast(it) }
                EventBus.post(UpdatePublishEvent(ShareGetListType.extra.url))
                view?.getContext3()?.finishActivity()
            }

        }).addTo(compositeDisposable())
    }


    /**
     * Only a status containing "success" matters here, with no message check, and the dialog gets
     * a null tag.
     */
    override fun buy(param: ArrayMap<String, Any?>) {

        Flowable.just(param).flatMap({
            payApi.fetchRemote(it)
        }).compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : SimpleSubscriber<JsonObject>() {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                t.get("message")?.asString?.let { ToastUtils.showToast(it) }
                val isSuccess = t["status"]?.asString?.contains("success") ?: false
                if (isSuccess) {
                    view?.showMessageDialog(t.get("data")?.asString?:"",null)
                }
            }
        }).addTo(compositeDisposable())
    }




}
